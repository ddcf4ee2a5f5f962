/*
 * Keeps a map from context class to context instance, and creates missing entries through a
 * ContextFactory read from a public static field of the class. One global manager exists; in debug
 * mode a ContextThread may carry its own manager, and findContext searches the thread's parent
 * chain before falling back to the global one. HFContext is handled apart: it is searched for
 * through the calling project elements and their set, handed to the set when created, and
 * registered locally for non-global managers. The static open methods configure the thread's
 * WDContexte and report through WDErreurManager when an option's condition is not met.
 */
package app.context;

import common.text.StringDecoder;
import app.context.ContextHolder;

import app.thread.ContextChain;
import app.thread.ContextThread;
import app.thread.UiThread;
import app.messages.MessageCatalog.MessageFormatter;

import app.async.DeviceUtils;
import app.bridge.AppManager;
import app.bridge.AppMode;
import app.bridge.ProjectElement;
import app.debug.DebugAssert;
import app.query.cursor.HFContext;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIHelper;
import fr.pcsoft.wdjava.thread.WDThreadWL;

import java.util.HashMap;

public class ContextManager {
	
	/**
	 * register stores HFContext instances under HFContext.class whatever their runtime class.
	 */
	public HashMap<Class<?extends ModuleContext>, ModuleContext> contexts;
	
	public ContextManager() {
		contexts = new HashMap<Class<?extends ModuleContext>, ModuleContext>(6);
	}
	
    /**
     * For the global manager a cached entry is returned at once, else UI thread access is checked
     * first; for another manager a cached entry is returned, or null when canCreate is false and
     * none is cached. Only then does the search below run.
     */
    public final HFContext getHFContext(boolean canCreate) {
        HFContext hfcontext = null;
        boolean global = this == ContextManager.global;
        if (global) {
            hfcontext = (HFContext) contexts.get(HFContext.class);
            if (hfcontext != null) {
                return hfcontext;
            } else {
                UiThread.ensureAccess();
            }
        } else {
            hfcontext = (HFContext) contexts.get(HFContext.class);
            if (hfcontext == null) {
                if (canCreate == false)
                    return null;
            } else {
                return hfcontext;
            }
        }
        
        WDContexte context = getContext(WDContexte.class);
        ProjectElement currentComponent = context.u();
        IWDEnsembleElement ensemble = null;
        int level = 0;
        // walk up the calling components while they belong to the same set
        while (currentComponent != null) {
            hfcontext = currentComponent.getHFContext();
            if (hfcontext != null) {
                break;
            }
            level++;
            ProjectElement nextComponent = context.a(currentComponent, level);
            // When the chain ends or moves to another set, the last element's set becomes the
            // owner used for the fallback below.
            if (nextComponent == null || nextComponent.getEnsemble() != currentComponent.getEnsemble()) {
                ensemble = currentComponent.getEnsemble();
                break;
            }
            currentComponent = nextComponent;
        }
        if (hfcontext == null) {
            if (ensemble == null) {
                // ensemble is still null only when the chain was empty from the start, so the main
                // project's set owns the context.
                ensemble = AppManager.instance.projetPrincipal;
            }
            hfcontext = ensemble.getHFContext();
            if (hfcontext == null) {
                if (canCreate == true) {
                    // If the factory fails, null is returned and nothing is attached to the set.
                    hfcontext = createContext(HFContext.class);
                    if (hfcontext == null)
                        return null;
                    ensemble.onCreateHFContext(hfcontext);
                } else {
                    return null;
                }
            }
        }
        if (global == false) {
            Thread current = Thread.currentThread();
            if (current instanceof ContextThread)
                ((WDThreadWL)(ContextThread) current).d();
            // The found context is resolved with false and stored in this manager's map, so the
            // next call returns it from the cache at the top.
            hfcontext = (HFContext)hfcontext.resolve(false);
            register(hfcontext);
        }
        return hfcontext;
    }
	
	/**
	 * Looks up without creating, except that HFContext goes through getHFContext(false), which may
	 * still search the project elements.
	 */
	public <T extends ModuleContext> T peekContext(Class<T> clazz) {
		if (clazz == HFContext.class)
			return (T) getHFContext(false);
		return (T) contexts.get(clazz);
	}
	
	public void register(ModuleContext ctx) {
		boolean isHF = (ctx instanceof HFContext);
		DebugAssert.assertTrue(global != this || !isHF, messages[9]);
		// Any context already stored under ctx's runtime class is closed before the new one is
		// put.
		ModuleContext oldCtx = contexts.get(ctx.getClass());
		DebugAssert.assertNotNull(oldCtx, messages[8]);
		if (oldCtx != null) {
			
			oldCtx.close();
			
		}
		contexts.put(isHF ? HFContext.class : ctx.getClass(), ctx);
	}
	
	/**
	 * Returns the stored context, or creates and stores it on first request; a failed creation
	 * returns null and stores nothing, so the next call tries again.
	 */
	public <T extends ModuleContext> T getContext(Class<T> clazz) {
		if (clazz == HFContext.class)
			return (T) getHFContext(true);
		ModuleContext ctx = contexts.get(clazz);
		if (ctx == null) {
			ctx = createContext(clazz);
			DebugAssert.assertNull(ctx, messages[3] + clazz.getName());
			if (ctx != null)
				contexts.put(clazz, ctx);
		}
		return (T) ctx;
	}
	
	/**
	 * Replaces the entry without closing the previous context; a null ctx removes the entry.
	 */
	public final void setContext(Class<?extends ModuleContext> clazz, ModuleContext ctx) {
		if (ctx == null)
			contexts.remove(clazz);
		else {
			contexts.put(clazz, ctx);
		}
	}
	
	/**
	 * Any exception, such as a missing class, no factory field or a failing factory, is logged and
	 * null is returned.
	 */
	public final <T extends ModuleContext> T createContext(Class<T> clazz) {
		try {
			if (clazz == HFContext.class)
				clazz = (Class<T>) Class.forName(messages[2]);
			// get(null) reads a static field, so the factory must be a public static field of the
			// class.
			ContextFactory<T> factory = (ContextFactory<T>) factoryField(clazz).get(null);
			return factory.create();
		} catch (Exception ex) {
			DebugAssert.logError(messages[3] + clazz.getName(), ex);
		}
		return null;
	}
	
	/**
	 * Returns the first field, in the order getFields gives, which Java does not specify, whose
	 * type is a ContextFactory; getFields also includes inherited public fields. If none matches,
	 * the field named by messages[1] is used, and NoSuchFieldException is thrown when it is
	 * absent.
	 */
	public static java.lang.reflect.Field factoryField(Class<?> clazz) throws NoSuchFieldException {
		for (java.lang.reflect.Field field : clazz.getFields()) {
			if (ContextFactory.class.isAssignableFrom(field.getType()))
				return field;
		}
		return clazz.getField(messages[1]);
	}

	/**
	 * Closes every stored context and then nulls the map; a second call does nothing, and any
	 * later use of contexts on this manager throws NullPointerException.
	 */
	public void dispose() {
		if (contexts != null) {
			for (ModuleContext ctx : contexts.values())
				ctx.close();
			contexts.clear();
			contexts = null;
		}
	}
	// ==============================================================================
    // ALL Static
    // ==============================================================================
	public final static ContextManager global = new ContextManager();
	
	public static WDContexte openContext(String _sNomContexte) {
		// Opens with memory synchronisation on and time optimisation off.
		return openContextOptions(_sNomContexte, true, false);
	}
	
	public static WDContexte openContextSync(String _sNomContexte, boolean _bSynchronisationEnMemoire) {
		return openContextOptions(_sNomContexte, _bSynchronisationEnMemoire, false);
	}

	public static WDContexte openContextOptions(String _sNomContexte, boolean _bSynchronisationEnMemoire, boolean _bOptimisationEnTemps) {
        // The thread's WDContexte from ContextHolder is configured with the name and both flags,
        // then returned.
        WDContexte ctx = ContextHolder.getContexte();
        ctx.a(_sNomContexte, _bSynchronisationEnMemoire, _bOptimisationEnTemps);
		return ctx;
	}

	public static WDContexte openContextFlagsChecked(String _sNomContexte, int options, int minSdk) {
        // Flags are applied before the SDK check, so the context is already configured when the
        // check reports an error.
        WDContexte ctx = openContextFlags(_sNomContexte, options);
        checkMinSdk(minSdk);
        return ctx;
	}
	
	/**
	 * Reports through WDErreurManager when the device SDK is below minSdk; -1 turns the check off.
	 */
	public static void checkMinSdk(int minSdk) {
        if (minSdk != -1
                && !DeviceUtils.isSdkAtLeast(minSdk)) {
            if (AppMode.current == AppMode.current) {
                WDErreurManager.a(MessageFormatter.format(messages[11], new String[0]));
            } else {
                WDErreurManager.a(MessageFormatter.format(messages[10], new String[0]));
            }
        }
	}
	
	
	public static WDContexte openContextFlags(String _sNomContexte, int options) {
		// Each bit is one option: for example options 9 (1 + 8) turns on memory synchronisation
		// and the UI-thread check and leaves the rest off.
		final boolean _bSynchronisationEnMemoire = (options & 1) > 0;
		final boolean _bOptimisationEnTemps = (options & 2) > 0;
		final boolean _bNotOnKpretdata = (options & 4) > 0;
		final boolean _bNotOnMainThread = (options & 8) > 0;
		final boolean _bNotOnKDebug = (options & 16) > 0;
		final boolean _bNotOnSharedArea = (options & 32) > 0;
		WDContexte ctx = openContextOptions(_sNomContexte, _bSynchronisationEnMemoire, _bOptimisationEnTemps);
		// Bit 4 reports an error when AppManager says the app is restricted.
		if (_bNotOnKpretdata) {
			if(AppManager.instance.isRestricted()) {
				WDErreurManager.a(MessageFormatter.format(messages[4], new String[0]));
			}
		}
		// Bit 8 reports an error when the call is not on the UI thread.
		if (_bNotOnMainThread) {
			if (!UiThread.isCurrent()) {
				if (Thread.currentThread() instanceof ContextThread)
					((WDThreadWL) (ContextThread) Thread.currentThread()).d();
				WDErreurManager.a(MessageFormatter.format(messages[7], new String[0]));
            }
        }
        if (_bNotOnKDebug) {
            // Bit 16 forwards the negated bit-2 flag, so with options 18 the helper receives
            // false.
            WDJNIHelper.a((!_bOptimisationEnTemps));
        }
        if (_bNotOnSharedArea) {
            // Bit 32 reports an error only when the app is in the background and is not the device
            // owner.
            if (AppManager.instance.isInBackground() && !AppManager.instance.isDeviceOwner()) {
				WDErreurManager.a(MessageFormatter.format(messages[6], new String[0]));
            }
        }
        return ctx;
	}

	public static String decode(char[] data) {
		// XORs each char in place with k, cycling through the five entries, then hands the array
		// to StringDecoder; the caller's array is modified.
		for (int i = 0, n = data.length; n > i; i++)
			data[i] = (char) (data[i] ^ ((char) k[i % k.length]));
		return StringDecoder.decode(data);
    }
    
	public static char[] toKeyChars(String string) {
		final char[] chars = string.toCharArray();
		// A single-char input is XORed with 0x79 before decode runs.
		if (chars.length == 1)
			chars[0] ^= 0x79;
		return chars;
    }
    
	static private final int[] k = { 0x7f, 0x3a, 0x0a, 0x64, 0x79, };
	/**
	 * Built once at class load; above, index 1 is the fallback factory field name, 2 the HF class
	 * name, 3 the creation error prefix, 8 and 9 assertion texts, and 4, 6, 7, 10 and 11 error
	 * texts.
	 */
	public static final String[] messages = new String[] {
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
        decode(toKeyChars("")),
    };
    
	public final static ContextManager getCurrent() {
		// Only in debug mode does a ContextThread get its own manager; every other case uses
		// global.
		if (AppManager.instance.modeDebug) {
			Thread cur = Thread.currentThread();
			if (cur instanceof ContextThread)
				return ((ContextChain) (ContextThread) cur).getContextManager();
		}
		return global;
	}
    
	/**
	 * Peeks each manager from the current ContextThread up through its parents without creating,
	 * with HF still going through getHFContext(false); if none has it, global.getContext creates
	 * it when missing. andCreate only reaches resolve, so creation on the global manager happens
	 * whatever its value.
	 */
	public final static <T extends ModuleContext> T findContext(Class<T> clazz, boolean andCreate) {
		ModuleContext ctx = null;
		Thread cur = Thread.currentThread();
        ContextThread thDebug = cur instanceof ContextThread ? (ContextThread) cur : null;
		while (thDebug != null && ctx == null) {
			ctx = ((ContextChain) thDebug).getContextManager().peekContext(clazz);
			thDebug = ((ContextChain) thDebug).parent;
		}
		if (ctx == null)
			ctx = global.getContext(clazz);
		return ctx != null ? (T) ctx.resolve(andCreate) : null;
    }
}
