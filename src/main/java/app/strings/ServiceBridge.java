/*
 * Exposes string functions to the runtime: extracting a part, finding occurrences, length, and
 * adding a trailing separator. An AppErrorException is turned into a reported error plus a
 * WDChaine holding CodeTable.DEFAULT_VALUE. extractPart and extractString open a context with
 * openContextSync and close it with A() on every exit path. length and withTrailingSeparator run
 * without a context. The services table is decoded at class load and read by position.
 */
package app.strings;

import app.fileio.FileUtils;
import app.text.convert.CodeTable;
import app.context.ContextManager;
import app.error.AppErrorException;
import app.error.StringFunctions;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class ServiceBridge {
	// == Const fields.
	public static final String[] services = {decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars(""))};

	public static WDChaine extractPart(WDObjet wdVariantString, int startAt, int numberOfChars) {
		WDContexte oContexte = ContextManager.openContextSync(services[20], false);
		try {
			return StringFunctions.extractPart(wdVariantString, startAt, numberOfChars);
		} catch (AppErrorException e) {
			WDErreurManager.a(oContexte, e.getMessage(), e.getDetail());
			return new WDChaine(CodeTable.DEFAULT_VALUE);
		} finally {
			oContexte.A();
		}
	}

	public static WDObjet extractString(WDObjet wdVariantString, int startAt, WDObjet wdSubString) {
		WDContexte oContexte = ContextManager.openContextSync(services[35], false);
		// The labeled block lets the error path leave the try without returning. This way each
		// path closes the context exactly once: on success before returning, in the Throwable
		// catch on unexpected errors, and after the block for reported errors.
		reportError: {
			WDObjet result;
			try {
				try {
					// The search starts at startAt and receives the substring's value from
					// getValeur, not the variable itself.
					result = StringFunctions.findOccurrences(wdVariantString, startAt,
						wdSubString.getValeur(), 0);
				} catch (AppErrorException e) {
					WDErreurManager.a(e);
					break reportError;
				}
			} catch (Throwable e) {
				oContexte.A();
				throw e;
			}
			oContexte.A();
			return result;
		}
		// Reached only when the error manager returns after reporting.
		oContexte.A();
		return new WDChaine(CodeTable.DEFAULT_VALUE);
	}

	public static WDChaine withTrailingSeparator(String someString) {
		return new WDChaine(FileUtils.withTrailingSeparator(someString));
	}

	public static WDEntier4 length(WDObjet wdVariantString) {
		// No context is opened here, so an exception from getLength reaches the caller unchanged.
		return new WDEntier4(StringFunctions.getLength(wdVariantString));
	}

	// XOR-decodes the characters with a five-value rotating key.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			// The key depends on i % 5: offsets 0, 1, 2, 3 and 4 use 99, 83, 45, 109 and 112. The
			// array is changed in place.
			chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 112 : 109 : 45 : 83 : 99;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toKeyChars(String str) {
		char[] keyChars = str.toCharArray();
		// A one-character array is XORed with 0x70 here and again with 99 at index 0 in
		// decodeChars. Other lengths are left unchanged.
		if (keyChars.length == 1) {
			keyChars[0] ^= 0x70;
		}
		return keyChars;
	}
}
