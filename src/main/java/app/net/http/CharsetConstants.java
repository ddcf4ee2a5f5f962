/*
 * Resolves one Charset at class load from a string that decodeString unmasks by XOR; the five
 * decode calls before it discard their results.
 */
package app.net.http;

import java.nio.charset.Charset;

import common.text.StringDecoder;

public final class CharsetConstants
{
	public static final Charset CHARSET;

	static
	{
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		CHARSET = Charset.forName(decodeString(toXorChars("")));
	}

	public static char[] toXorChars(final String s)
	{
		char[] br = s.toCharArray();

		if (br.length == 1)
		{
			br[0] ^= 0x12;
		}
		return br;
	}

	public static String decodeString(char[] a)
	{
		for (int i = 0, t = a.length; t > i; i++)
		{
			char c = (char)a[i];

			// The key cycles every five characters, so index 5 reuses the index-0 key, and the
			// array is overwritten in place.
			switch (i % 5)
			{
				case 0:
					c ^= 0x43;
					break;
				case 1:
					c ^= 0x5E;
					break;
				case 2:
					c ^= 0x62;
					break;
				case 3:
					c ^= 0x39;
					break;
				default:
					c ^= 0x12;
					break;
			}
			a[i] = c;
		}
		return StringDecoder.decode(a);
	}
}
