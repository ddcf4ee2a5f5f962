/*
 * Resolves an animation variable to a CellItem and sets an image parameter on it. A resolution
 * failure is reported through WDErreurManager with a message built from labels[3] and the caller's
 * p-code number. setAnimationImageParam opens a WDContexte and releases it with A() in a finally
 * block, so the context is freed even when the call throws. The labels table is built once at
 * class load by passing each literal through toKeyChars and then decodeChars.
 */
package app.strings;

import app.context.ContextManager;
import app.ui.error.ApplicationException;
import app.ui.error.WdObjectException;
import app.messages.MessageCatalog;
import app.ui.fastscroll.WindowResolver;
import app.ui.widgets.animation.CellItem;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class AnimationBridge {
	// == Const fields.
	public static final String[] labels = {decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars(""))};
	
	public static final CellItem getAnimation(WDObjet animationVariable, int objectPCode) {
		try {
			return WindowResolver.resolveElement(animationVariable, CellItem.class);
		} catch (ApplicationException e) {
			// Both catch branches build the same first message line. The second line comes from
			// the exception message here, or from describeCode(1010) below. If the reporter
			// returns instead of throwing, control falls through to return null.
			WDErreurManager.a(
				0,
				new String[] {MessageCatalog.MessageFormatter.format(labels[3], String.valueOf(objectPCode)),
						e.getMessage()});
		} catch (WdObjectException e) {
			WDErreurManager.a(
				0,
				new String[] {MessageCatalog.MessageFormatter.format(labels[3], String.valueOf(objectPCode)),
						e.describeCode(1010)});
		}
		return null;
	}

	// XOR-decodes the characters with a five-value rotating key.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			// The key depends on i % 5: offsets 0, 1, 2, 3 and 4 use 81, 7, 88, 120 and 125, so
			// index 6 is XORed with 7. The caller's array is changed in place.
			chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 125 : 120 : 88 : 7 : 81;
		}
		return StringDecoder.decode(chars);
	}
	
	public static synchronized void setAnimationImageParam(WDObjet animationVariable, String name, WDObjet wdValue) {
		WDContexte wdContext = ContextManager.openContext(labels[4]);
		try {
			// Passes 1 as the p-code number, so any error that getAnimation reports names 1. The
			// value is read with getInt before the call.
			getAnimation(animationVariable, 1).setParamAnimationImage(name, wdValue.getInt());
		} finally {
			wdContext.A();
		}
	}

	public static char[] toKeyChars(String str) {
		char[] keyChars = str.toCharArray();
		// Only a one-character array is changed: it is XORed with 0x7d here and then with 81 at
		// index 0 in decodeChars. Arrays of any other length are returned as they are.
		if (keyChars.length == 1) {
			keyChars[0] ^= 0x7d;
		}
		return keyChars;
	}
}
