/*
 * Routes p-code numbers to callback targets. It also wraps language, pause, exit and error-message
 * calls in a WDContexte, released with A() in a finally block. dispatchPCode and
 * dispatchPCodeWithArgs call each other: codes 10, 9 and 1162 go to WDCallback with arguments, 234
 * goes to ContextHolder.updateUI_WL, and other codes go to PCodeTarget.appelPCode. The messages
 * table is decoded once at class load and read by position, so reordering its entries changes the
 * text each call uses.
 */
package app.strings;

import app.framework.CallbackTarget;
import app.text.convert.ValueConverter;
import app.bridge.AppManager;
import app.context.ContextManager;
import app.messages.MessageCatalog;
import app.types.DateUnit;
import app.ui.ChampDataBase;
import app.ui.PCodeTarget;
import app.dialog.DialogManager;
import app.ui.fastscroll.ThreadThrottle;
import app.data.ContextHolder;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Utility functions for dispatching p-code calls, the language, pauses, exit and error messages.
 */
public class CoreBridge {
	// == Const fields.
	public static final String[] messages = {decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars(""))};

	public static void pause(WDObjet duration) {
		// The duration is converted to an int in DateUnit.DEFAULT before it is handed to
		// ThreadThrottle.throttle.
		ThreadThrottle.throttle(ValueConverter.toIntValue(duration, DateUnit.DEFAULT));
	}

	public static void exitApplication() {
		WDContexte wdContext = ContextManager.openContext(CoreBridge.messages[39]);
		try {
			if (!"".equals("")) {
				DialogManager.getInstance().show(1, "", null, 0);
			}
			AppManager.instance.exit(false);
		} finally {
			wdContext.A();
		}
	}
	
	public static void setLanguage(int language) {
		WDContexte wdContext = ContextManager.openContext(messages[40]);
		try {
			AppManager.instance.setLanguage(language, true);
		} finally {
			wdContext.A();
		}
	}
	
	public static WDEntier4 getLanguage() {
		WDContexte wdContext = ContextManager.openContext(messages[40]);
		try {
			// The finally block runs after the return value has been built, so the language is
			// read while the context is still open.
			return new WDEntier4(AppManager.instance.getLanguage());
		} finally {
			wdContext.A();
		}
	}

	public static WDObjet dispatchPCode(CallbackTarget element, int pCode) {
		WDContexte wdContext = ContextManager.openContext(messages[12]);
		try {
			// Callback codes skip target resolution and go straight to dispatchPCodeWithArgs with
			// an empty argument array, which passes them to WDCallback.
			if (pCode == 10 || pCode == 9 || pCode == 1162) {
				return dispatchPCodeWithArgs(element, pCode, new WDObjet[0]);
			}
			
			PCodeTarget pCallBack;
			WDObjet pCallbackTarget;
			WDObjet wdObject = WDObjet.NULL;
			pCallbackTarget = null;
			// Only a WDObjet can be resolved. Any other CallbackTarget returns WDObjet.NULL and
			// reports no error.
			if (element instanceof WDObjet) {
				pCallbackTarget = (WDObjet) element;
			}
			if (pCallbackTarget == null) {
				return wdObject;
			}
			pCallBack = pCallbackTarget.checkType(PCodeTarget.class);
			// A PCodeTarget that is not a ChampDataBase is replaced by its value from getValeur,
			// and resolution goes on from that value. A ChampDataBase is kept as the target
			// itself.
			if (pCallBack != null && !(pCallbackTarget instanceof ChampDataBase)) {
				pCallbackTarget = pCallbackTarget.getValeur();
				pCallBack = null;
			}
			// A string value is looked up by name through WDIndirection.get2. If nothing is found,
			// messages[10] is reported with the name. If the reporter returns, the general type
			// error below is reported as well.
			if (pCallbackTarget.isChaine()) {
				pCallBack = (PCodeTarget) WDIndirection.get2(
					pCallbackTarget.getString(), 4);
				if (pCallBack == null) {
					WDErreurManager.a(MessageCatalog.MessageFormatter.format(messages[10], pCallbackTarget.getString()));
				}
			}
			if (pCallBack != null) {
				// Code 234 is sent back through dispatchPCodeWithArgs, which handles it with
				// ContextHolder instead of appelPCode.
				if (pCode == 234) {
					return dispatchPCodeWithArgs(pCallBack, pCode, new WDObjet[0]);
				}
				pCallBack.appelPCode(pCode);
				return wdObject;
			}
			// Reached only when no PCodeTarget was found. The message includes the target's type
			// name, and the method then returns WDObjet.NULL.
			WDErreurManager.a(
				MessageCatalog.MessageFormatter.format(messages[8], "")
					+ '\n'
					+ MessageCatalog.MessageFormatter.format(messages[11], pCallbackTarget.getNomType(),
						MessageCatalog.MessageFormatter.format(messages[9], new String[0])));
		} finally {
			wdContext.A();
		}
		return WDObjet.NULL;
	}

	public static WDObjet dispatchPCodeWithArgs(CallbackTarget wdCall, int pCode, WDObjet[] args) {
		WDContexte wdContext = ContextManager.openContext(messages[12]);
		try {
			if (pCode == 10 || pCode == 9 || pCode == 1162) {
				return WDCallback.a(wdCall, args);
			}
			
			// For 234, only a WDObjet that checkType resolves to a ContextHolder is refreshed. Any
			// other target is ignored, and NULL is returned either way.
			if (pCode == 234) {
				ContextHolder pInvoker = null;
				if (wdCall instanceof WDObjet) {
					pInvoker = ((WDObjet) wdCall).checkType(ContextHolder.class);
				}
				if (pInvoker != null) {
					pInvoker.updateUI_WL();
				}
				return WDObjet.NULL;
			}
			// dispatchPCode calls back here only for 10, 9, 1162 and 234, and this method handles
			// those directly, so the two methods recurse at most one level. Each hop opens its own
			// messages[12] context.
			return dispatchPCode(wdCall, pCode);
		} finally {
			wdContext.A();
		}
	}
	
	public static WDChaine getErrorMessage() {
		WDContexte wdContext = ContextManager.openContext(messages[21]);
		try {
			// The error text is read from WDErreurManager for the current context, with 1 as the
			// second argument.
			return new WDChaine(WDErreurManager.a(wdContext, 1));
		} finally {
			wdContext.A();
		}
	}
	
	public static WDBooleen falseBoolean() {
		return new WDBooleen(false);
	}

	// XOR-decodes the characters with a five-value rotating key.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			// The key depends on i % 5: offsets 0, 1, 2, 3 and 4 use 71, 65, 41, 92 and 21. The
			// array is changed in place.
			chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 21 : 92 : 41 : 65 : 71;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toKeyChars(String str) {
		char[] keyChars = str.toCharArray();
		// A one-character array is XORed with 0x15 here and again with 71 at index 0 in
		// decodeChars. Other lengths are left unchanged.
		if (keyChars.length == 1) {
			keyChars[0] ^= 0x15;
		}
		return keyChars;
	}
}
