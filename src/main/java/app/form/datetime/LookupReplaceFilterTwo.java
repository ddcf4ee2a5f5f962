/*
 * Passes typed text through StringUtils.translate using REPLACE_PAIR. decode builds the pair at
 * class load by XORing each char in place with a key chosen by index mod 5 and passing the array
 * to StringDecoder.decode.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class LookupReplaceFilterTwo implements TextFilter {
	private static final String ENCODED = "";
	public static final String[] REPLACE_PAIR = { decode(encode(ENCODED)), decode(encode(ENCODED)) };

	public LookupReplaceFilterTwo(MaskContext context) {
	}

	@Override
	public String filter(String text, int position, DisplayField fld) {
		return StringUtils.translate(text, REPLACE_PAIR[0], REPLACE_PAIR[1]);
	}

	public static String decode(char[] arr) {
		for (int i = 0, n = arr.length; i < n;) {
			switch (i % 5) {
			case 0:
				arr[i] ^= 0x3F;
				break;
			case 1:
				arr[i] ^= 0x3A;
				break;
			case 2:
				arr[i] ^= 0x01;
				break;
			case 3:
				arr[i] ^= 0x13;
				break;
			default:
				arr[i] ^= 0x21;
				break;
			}
			i++;
		}
		return StringDecoder.decode(arr);
	}

	public static char[] encode(String text) {
		char[] carr = text.toCharArray();
		// A single char is flipped with the index-4 key before decode adds its index-0 key.
		if (carr.length == 1)
			carr[0] ^= 0x21;
		return carr;
	}
}
