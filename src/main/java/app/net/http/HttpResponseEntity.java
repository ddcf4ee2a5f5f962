/*
 * Wraps an Apache HttpResponse as a ResponseEntity, alongside a two-entry messages table decoded
 * at class load. The response field is public and not final, so holders can replace it after
 * construction.
 */
package app.net.http;

import org.apache.http.HttpResponse;
import common.text.StringDecoder;

public final class HttpResponseEntity
  implements ResponseEntity
{
  public final static String[] messages = new String[] {
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) ),
  };

  public HttpResponse response = null;

  public HttpResponseEntity( HttpResponse _response ) 
  {
    response = _response;
  }
  
	public static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		if (charArray.length == 1)
		{
			charArray[0] ^= 16;
		}
		return charArray;
	}

	public static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 16;
			// As in the other classes here, i % 5 picks the mask, and position 4 keeps the
			// default.
			switch (i % 5)
			{
			case 0:
				xorMask = 95;
				break;
			case 1:
				xorMask = 84;
				break;
			case 2:
				xorMask = 69;
				break;
			case 3:
				xorMask = 111;
				break;
			}
			chars[i] ^= xorMask;
		}

		return StringDecoder.decode(chars);
	}
  
}
