/*
 * Turns a char array into a string by XOR-ing each char with a five-value key that repeats by
 * index, then interning the result through common.text.StringDecoder.decode; toXorChars copies a
 * string's chars and pre-XORs a lone char with 82.
 */
package app.tagcomplete.model;


public class StringDecoder {


	static
	{
		final String[] labels=new String[]{decode(toXorChars("")),decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars(""))};
	}


    // Dechiffrement XOR avec une cle cyclique de 5 valeurs
    public static String decode( char[] chars)
	{
		final int length=chars.length;
		for (int i=0;length > i;i++)
		{
			final int XOR_SHIFT=i%5;
			final char secretChar;
			switch (XOR_SHIFT)
			{
				case 0:
					secretChar=(char)41;
					break;
				case 1:
					secretChar=(char)22;
					break;
				case 2:
					secretChar=(char)115;
					break;
				case 3:
					secretChar=(char)16;
					break;
				default:
					secretChar=(char)82;
			}
			// The XOR writes into the array passed in, so the caller's chars are changed in place.
			chars[i]^=secretChar;
		}
		return common.text.StringDecoder.decode(chars);
	}


    public static char[] toXorChars( String s)
	{
		final char[] xorChars=s.toCharArray();
		if (xorChars.length ==1)
		{
			xorChars[0]^=82;
		}
		return xorChars;
    }
}
