/*
 * Builds strings by XOR-ing char arrays with a five-entry key picked by index modulo 5, then
 * passing them to StringDecoder. Each key scheme has a helper that first masks a lone char, and
 * each static block runs its entries through one such pair when the class loads.
 */
package app.strings;

import common.text.StringDecoder;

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
		// Example: index 7 gives 7 % 5 = 2, so that char is XORed with 0x72, and the array is
		// changed in place.
		for(int size = chars.length, index = 0; size > index; index++)
			chars[index] ^= (char)(new int[]{0xd,0x3a,0x72,0x47,0x23}[index%5]);
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String toXor) {
		char[] chars = toXor.toCharArray();
		// decodeChars then XORs index 0 with 0xd, so a one-char input ends up XORed with 0x23 ^
		// 0xd = 0x2e in total.
		if(chars.length == 1) chars[0] ^= '#';
		return chars;
	}

	// XOR with a rotating five-char key
	public static String decode(char[] c) {
		int l = c.length;
		for(int m = 0; l > m; m++) {
			// The nested test maps m % 5 of 0, 1, 2, 3 and 4 to 117, 29, 55, 112 and 12, so m = 8
			// gives 3 and uses 112.
			c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 12 : 112 : 55 : 29 : 117));
		}
		return StringDecoder.decode(c);
	}

	// one-char strings carry an extra mask on their only char
	public static char[] toMaskedChars(String s) {
		char[] c = s.toCharArray();
		if (c.length == 1) {
			// Combined with decode's 117 at index 0, a lone char is XORed with 0x79 overall.
			c[0] ^= 0xc;
		}
		return c;
	}

	static {
		String[] parts = {
			// 0
			decode(toMaskedChars("")),
			// 1
			decode(toMaskedChars("")),
			// 2
			decode(toMaskedChars("")),
			// 3
			decode(toMaskedChars("")),
			// 4
			decode(toMaskedChars("")),
			// 5
			decode(toMaskedChars("")),
			// 6
			decode(toMaskedChars("")),
			// 7
			decode(toMaskedChars("")),
		};
	}
}
