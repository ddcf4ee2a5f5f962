package app.strings;

import common.text.codec.util.StringDecoder;

/**
 * String decoding helpers.
 */
public class StringTable {
	static {
		String[] labels = {decodeChars(toKeyChars("")),
				decodeChars(toKeyChars("")),
				decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
				decodeChars(toKeyChars(""))};
	}

	// XOR-decodes the characters with a five-value rotating key.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			chars[i] ^= i % 5 != 0 ? i % 5 == 1 ? 125 : (i % 5 != 2 ? i % 5 != 3 ? 2 : 69 : 69) : 35;
		}
		return StringDecoder.decode(chars);
	}
  
	public static char[] toKeyChars(String str) {
		char[] keyChars = str.toCharArray();
		if (keyChars.length < 2) {
			keyChars[0] ^= 2;
		}
		return keyChars;
	}
}
