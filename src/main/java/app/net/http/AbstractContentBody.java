/*
 * Base class for the content bodies used in multipart parts. It checks and keeps the content type
 * string, which MultipartPart later reads through a cast to build a part header. Its null-type
 * error message is built at class load from a masked char array.
 */
package app.net.http;

import common.text.StringDecoder;

public abstract class AbstractContentBody 
  implements ContentBody
{
  /**
   * Built once at class load. decodeChars changes the array from stringToMaskedChars in place
   * before StringDecoder.decode turns it into the message.
   */
  public static final String nullNameMessage = decodeChars( 
    stringToMaskedChars( "" ) );

  public final String contentType;

  /**
   * @param contentType
   *            type mime du corps
   */
  public AbstractContentBody( final String contentType )
  {
    // A null type is rejected before any field is set, so every instance holds a non-null
    // contentType.
    if ( contentType == null )
    {
      throw new IllegalArgumentException( nullNameMessage );
    }
    this.contentType = contentType;
    final int slashPos = contentType.indexOf( '/' );
    if ( slashPos != -1 )
    {
      contentType.substring( 0, slashPos );
      contentType.substring( slashPos + 1 );
    }
  }

	private static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		// Only a one-char input is XORed here; longer inputs pass through unchanged to
		// decodeChars.
		if (charArray.length == 1)
		{
			charArray[0] ^= 115;
		}
		return charArray;
	}

	private static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 115;
			// The mask depends on i % 5: positions 0 to 3 get their own value and position 4 keeps
			// the default, so index 7 takes the case-2 mask.
			switch (i % 5)
			{
			case 0:
				xorMask = 39;
				break;
			case 1:
				xorMask = 127;
				break;
			case 2:
				xorMask = 35;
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
