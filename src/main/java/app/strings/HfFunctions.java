/*
 * Forwards a few static calls to the HF manager and context classes and wraps what they return in
 * WDBooleen, WDChaine or file objects. isHfValid, invokeHfNamed and getContextText first open a
 * context through ContextManager.openContextOptions. Each uses one entry of encodedStrings and
 * calls A() on the context in a finally block. encodedStrings is filled once at class load by
 * running each literal through toXorChars and then decodeChars, and Java static initialization
 * finishes that before any method here runs. invokeHf reshapes its arguments into the name, index
 * and argument list that invokeHfNamed takes.
 */
package app.strings;

import app.context.ContextManager;
import app.query.cursor.Dialect;
import app.query.cursor.DatabaseFile;
import app.query.cursor.request.FichierRequete;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import java.util.Arrays;

public class HfFunctions implements Dialect {

	/**
	 * Indices 63, 89 and 115 are read below, so the table needs at least 116 entries. An exception
	 * from any decoder call here surfaces as ExceptionInInitializerError and leaves the class
	 * unusable.
	 */
	public static final String[] encodedStrings = {
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars(""))
	};

	public static WDBooleen isHfValid(final WDObjet hfContext) {
		// Opened before the HF call and closed in the finally below, so A() runs whether the call
		// returns or throws.
		WDContexte ctx = ContextManager.openContextOptions(encodedStrings[115], true, true);
		// The null and 0x80L arguments are fixed here, and the boolean result of WDHF_Manager.a is
		// wrapped in a WDBooleen.
		try { return new WDBooleen(WDHF_Manager.a(hfContext, null, 0x80L)); }
		finally { ctx.A(); }
	}

	public static DatabaseFile openHfManager(final String path) {
		// Plain delegation; unlike the methods that return WDBooleen or WDChaine, no context is
		// opened around it.
		return WDHF_Manager.b(path);
	}

	public static WDBooleen invokeHf(final WDObjet hfContext, final WDObjet value, final WDObjet[] values) {
		// A numeric first value is used as the file index itself, so the name is empty and the
		// whole values array, first element included, goes on as arguments.
		if(value.isNumerique()) return invokeHfNamed(hfContext, "", value.getInt(), values);
		// Example: three values give a copy of elements 1 and 2, while one value gives null rather
		// than an empty array. A null values throws here, and an empty one throws at values[0] on
		// the next line.
		WDObjet[] hf = values.length > 1 ? Arrays.copyOfRange(values, 1, values.length) : null;
		// On this path value supplies the name as a string and the first entry of values supplies
		// the file index through getInt.
		return invokeHfNamed(hfContext, value.getString(), values[0].getInt(), hf);
	}

	/**
	 * Both forms of invokeHf end here, so a change to the context or the call affects named and
	 * numeric calls alike.
	 */
	public static WDBooleen invokeHfNamed(final WDObjet hfContext, final String hf, final int indexFile, final WDObjet[] args) {
		// Follows the same open-then-close pattern as isHfValid, with a different table entry.
		WDContexte ctx = ContextManager.openContextOptions(encodedStrings[63], true, true);
		// The last two arguments of WDHF_Manager.a are always null from this method.
		try { return new WDBooleen(WDHF_Manager.a(hfContext, hf, indexFile, args, null, null)); }
		finally { ctx.A(); }
	}

	public static WDChaine getContextText(final int contextId) {
		WDContexte ctx = ContextManager.openContextOptions(encodedStrings[89], true, true);
		// Wraps in a WDChaine the text that WDHF_Contexte.w().a returns for contextId. The context
		// opened first is closed even if the lookup throws.
		try { return new WDChaine(WDHF_Contexte.w().a(contextId)); }
		finally { ctx.A(); }
	}

	// XORs each char with a repeating five-value key, then hands the result to the decoder
	public static String decodeChars(char[] chars) {
		// Example: index 6 gives 6 % 5 = 1, so the XOR uses 0x75. An empty array skips the loop
		// and reaches the decoder unchanged.
		for(int size = chars.length, index = 0; size > index; index++)
			chars[index] ^= (char)(new int[]{0xc,0x75,0x63,0x41,0x27}[index%5]);
		return StringDecoder.decode(chars);
	}

	public static FichierRequete openHfFile(String path) {
		// Java picks this overload of a by its single String parameter, and no context is opened
		// around it.
		return WDHF_Manager.a(path);
	}

	public static char[] toXorChars(String toXor) {
		// toCharArray returns a new array, so the in-place XOR in decodeChars never touches the
		// literal.
		char[] chars = toXor.toCharArray();
		// Only single-char inputs get this extra XOR with 0x27. decodeChars then XORs index 0 with
		// 0xc, so that char is XORed with 0x2b overall, while empty and longer inputs pass through
		// unchanged.
		if(chars.length == 1) chars[0] ^= '\'';
		return chars;
	}
}
