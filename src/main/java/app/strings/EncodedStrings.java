package app.strings;

import common.util.text.codec.StringDecoder;

public class EncodedStrings {

	static {
		String[] strings = {
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars("")),
			decodeChars(toChars(""))
		};
	}

	// XORs each char with a repeating five-value key, then hands the result to the decoder
	public static String decodeChars(char[] chars) {
		for(int size = chars.length, index = 0; size > index; index++)
			chars[index] ^= (char)(new int[]{0xd,0x3a,0x72,0x47,0x23}[index%5]);
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String toXor) {
		char[] chars = toXor.toCharArray();
		if(chars.length < 2) chars[0] ^= '#';
		return chars;
	}
}
