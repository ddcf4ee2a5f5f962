/*
 * Decodes string literals in two static initializers, each with its own five-position XOR key. One
 * pairs toKeyChars with decodeChars, the other pairs toEntryChars with decodeEntries, and both end
 * in StringDecoder.decode. Both initializers run once, in source order, when the class is first
 * initialized. Other classes can also call the public methods directly.
 */
package app.strings;

import common.text.StringDecoder;

/**
 * String decoding helpers.
 */
public class StringTable {
	static {
		// An exception thrown while decoding here fails class initialization, which the JVM
		// reports as ExceptionInInitializerError.
		String[] labels = {decodeChars(toKeyChars("")),
				decodeChars(toKeyChars("")),
				decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
				decodeChars(toKeyChars(""))};
	}

	// XOR-decodes the characters with a five-value rotating key.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			// The key depends on i % 5: offsets 0, 1, 2, 3 and 4 use 35, 125, 69, 69 and 2.
			// Offsets 2 and 3 share the same key. The array is changed in place.
			chars[i] ^= i % 5 != 0 ? i % 5 == 1 ? 125 : (i % 5 != 2 ? i % 5 != 3 ? 2 : 69 : 69) : 35;
		}
		return StringDecoder.decode(chars);
	}
  
	public static char[] toKeyChars(String str) {
		char[] keyChars = str.toCharArray();
		// A one-character array is XORed with 2 here and again with 35 at index 0 in decodeChars.
		// Other lengths are left unchanged.
		if (keyChars.length == 1) {
			keyChars[0] ^= 2;
		}
		return keyChars;
	}

	static {
		String[] entries = new String[48];
		decodeEntries(toEntryChars(""));
		// Slots 0 through 47 of the 48-element array are each assigned once, in index order.
		entries[0] = decodeEntries(toEntryChars(""));
		entries[1] = decodeEntries(toEntryChars(""));
		entries[2] = decodeEntries(toEntryChars(""));
		entries[3] = decodeEntries(toEntryChars(""));
		entries[4] = decodeEntries(toEntryChars(""));
		entries[5] = decodeEntries(toEntryChars(""));
		entries[6] = decodeEntries(toEntryChars(""));
		entries[7] = decodeEntries(toEntryChars(""));
		entries[8] = decodeEntries(toEntryChars(""));
		entries[9] = decodeEntries(toEntryChars(""));
		entries[10] = decodeEntries(toEntryChars(""));
		entries[11] = decodeEntries(toEntryChars(""));
		entries[12] = decodeEntries(toEntryChars(""));
		entries[13] = decodeEntries(toEntryChars(""));
		entries[14] = decodeEntries(toEntryChars(""));
		entries[15] = decodeEntries(toEntryChars(""));
		entries[16] = decodeEntries(toEntryChars(""));
		entries[17] = decodeEntries(toEntryChars(""));
		entries[18] = decodeEntries(toEntryChars(""));
		entries[19] = decodeEntries(toEntryChars(""));
		entries[20] = decodeEntries(toEntryChars(""));
		entries[21] = decodeEntries(toEntryChars(""));
		entries[22] = decodeEntries(toEntryChars(""));
		entries[23] = decodeEntries(toEntryChars(""));
		entries[24] = decodeEntries(toEntryChars(""));
		entries[25] = decodeEntries(toEntryChars(""));
		entries[26] = decodeEntries(toEntryChars(""));
		entries[27] = decodeEntries(toEntryChars(""));
		entries[28] = decodeEntries(toEntryChars(""));
		entries[29] = decodeEntries(toEntryChars(""));
		entries[30] = decodeEntries(toEntryChars(""));
		entries[31] = decodeEntries(toEntryChars(""));
		entries[32] = decodeEntries(toEntryChars(""));
		entries[33] = decodeEntries(toEntryChars(""));
		entries[34] = decodeEntries(toEntryChars(""));
		entries[35] = decodeEntries(toEntryChars(""));
		entries[36] = decodeEntries(toEntryChars(""));
		entries[37] = decodeEntries(toEntryChars(""));
		entries[38] = decodeEntries(toEntryChars(""));
		entries[39] = decodeEntries(toEntryChars(""));
		entries[40] = decodeEntries(toEntryChars(""));
		entries[41] = decodeEntries(toEntryChars(""));
		entries[42] = decodeEntries(toEntryChars(""));
		entries[43] = decodeEntries(toEntryChars(""));
		entries[44] = decodeEntries(toEntryChars(""));
		entries[45] = decodeEntries(toEntryChars(""));
		entries[46] = decodeEntries(toEntryChars(""));
		entries[47] = decodeEntries(toEntryChars(""));
	}

	// XORs with a five-value cyclic key, then decodes the result
	public static String decodeEntries(char[] entry) {
		int length = entry.length;
		for(int i = 0; length > i; i++) {
			char c = entry[i];
			int i1 = i % 5;
			// The key depends on i % 5: offsets 0, 1, 2, 3 and 4 use 107, 58, 17, 74 and 50. The
			// cast is needed because char XOR int gives an int.
			entry[i] = (char)(c ^ (0 == i1 ? 107 : (1 == i1 ? 58 : (2 == i1 ? 17 : (3 == i1 ? 74 : 50)))));
		}
		return StringDecoder.decode(entry);
	}

	public static char[] toEntryChars(String entry) {
		char[] _entry = entry.toCharArray();
		// A one-character array is XORed with 50 here and again with 107 at index 0 in
		// decodeEntries. Other lengths are left unchanged.
		if (_entry.length == 1)
			_entry[0] = (char)(_entry[0] ^ 50);
		return _entry;
	}
}
