/*
 * Immutable name and value pair used for multipart headers. toString joins the two with SEPARATOR,
 * which is decoded once at class load.
 */
package app.net.http;

import common.text.StringDecoder;

public class NameValuePair
{
  public final static String SEPARATOR = decodeChars( 
    stringToMaskedChars( "" ) );

  public final String name;
  public final String value;

  public NameValuePair( final String _name, final String _value ) 
  {
    // Neither argument is checked, so a pair may hold a null name or value.
    name = _name;
    value = _value;
  }

  @Override
  public String toString() 
  {
    final StringBuilder buffer = new StringBuilder();
    // StringBuilder appends a null name or value as the text null instead of failing.
    buffer.append( name );
    buffer.append( SEPARATOR );
    buffer.append( value );
    return buffer.toString();
  }
  
	private static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		if (charArray.length == 1)
		{
			charArray[0] ^= 91;
		}
		return charArray;
	}

	private static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 91;
			switch (i % 5)
			{
			case 0:
				xorMask = 98;
				break;
			case 1:
				xorMask = 123;
				break;
			case 2:
				xorMask = 18;
				break;
			case 3:
				xorMask = 15;
				break;
			}
			chars[i] ^= xorMask;
		}

		return StringDecoder.decode(chars);
	}

}
