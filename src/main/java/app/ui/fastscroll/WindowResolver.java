/*
 * Resolves a window object, a window name or nothing into an OpenableObject, and an element or
 * element name into a typed ChampDataBase. An empty name falls back to the context's current
 * window or element. Failures raise ApplicationException or WdObjectException through rethrow,
 * which throws them unchecked.
 */
package app.ui.fastscroll;

import app.context.ContextHolder;
import common.text.StringDecoder;

import app.bridge.AppManager;
import app.messages.MessageCatalog.MessageFormatter;
import app.ui.ChampDataBase;
import app.window.OpenableObject;

import app.ui.error.ApplicationException;
import app.ui.error.WdObjectException;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

public class WindowResolver {
	
	public static final String[] labels = {
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars(""))
	};
	
	public static OpenableObject resolveWindow(final WDObjet windowOrName, final boolean reload, final boolean focus) {
		// An argument that is already an OpenableObject is used directly; otherwise its string
		// value is taken as a window name.
		OpenableObject window = (windowOrName != null) ? windowOrName.checkType(OpenableObject.class) : null;
		
		if (window == null) {
			String windowName = (windowOrName != null) ? windowOrName.getString() : "";
			
			// An empty name means the context's current window; any other name is looked up
			// through AppManager, with the reload flag passed on.
			window = windowName.equals("") ? ContextHolder.getContexte().getCurrentWindow() : AppManager.instance.getFenetre(windowName, reload);
			
			if (null == window) {
				throw rethrow(new ApplicationException(MessageFormatter.format(labels[0], windowName)));
			}
		}
		
		if (focus) {
			window.checkOuverture();
		}
		return window;
	}
	
	public static final <T extends ChampDataBase> T resolveElement(WDObjet element, Class<T> type) throws WdObjectException {
		WDObjet resolved = element;
		
		// Only null or string arguments are resolved by name; any other object goes straight to
		// the type check.
		if (null == element || element.isChaine()) {
			final String name = (element != null) ? element.getString() : "";
			
			if (name.equals("")) {
				resolved = ContextHolder.getContexte().getCurrentElement();
				
			} else {
				resolved = WDIndirection.get2(name, 4);
			}
			if (null == resolved) {
				throw rethrow(new ApplicationException(MessageFormatter.format(labels[1], name)));
			}
		}
		
		// A resolved object of the wrong type throws WdObjectException for that object instead of
		// returning null.
		final T result = resolved.checkType(type);
		if (null == result) {
			throw rethrow(new WdObjectException(resolved));
		}
		return result;
	}
	
	/**
	 * XORs each character in place with one of this class's five keys, chosen by index modulo 5,
	 * then passes the array to StringDecoder.decode.
	 */
	public static String decrypt(char[] tStr) {
		final int tStrLen = tStr.length;
		for (int i = 0; tStrLen > i; i++) {
			switch (i % 5) {
			case 0:
				tStr[i] ^= 51;
				break;
			case 1:
				tStr[i] ^= 116;
				break;
			case 2:
				tStr[i] ^= 78;
				break;
			case 3:
				tStr[i] ^= 113;
				break;
			default:
				tStr[i] ^= 110;
				break;
			}
		} return StringDecoder.decode(tStr);
	}
	
	public static char[] toChars(String str) {
		final char[] result = str.toCharArray();
		if (result.length == 1) {
			result[0] ^= 110;
		}
		return result;
	}
	
	// Throws the given exception without it having to be declared
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		// The cast to E is erased at runtime, so the original exception is thrown unchanged even
		// when it is checked. The RuntimeException return type lets callers write throw
		// rethrow(...).
		throw (E) thrown;
	}
}
