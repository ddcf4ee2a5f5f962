/*
 * Body backed by an in-memory byte array with an optional file name. The array given to the
 * constructor is stored as is, written in one call by writeTo and measured by getContentLength.
 * Its content type and MIME type come from its own messages table, built at class load through
 * decodeChars, and it reports no charset.
 */
package app.net.http;

import java.io.IOException;
import java.io.OutputStream;
import common.text.StringDecoder;

public class ByteArrayContentBody 
  extends AbstractContentBody
{
  public static final String[] messages = new String[] {
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) )
  };

  public final byte[] data;

  public final String filename;

  /**
   * @param _multipartBody corps multipart (non utilisé)
   * @param bytes valeur du corps
   * @param filename nom du fichier associé au corps
   */
  public ByteArrayContentBody( MultipartBody _multipartBody, final byte[] bytes, final String filename )
  {
    // super runs first, so the type check happens before bytes is tested; a null array then fails
    // with messages[2].
    super( messages[ 0 ] );
    if ( bytes == null )
    {
      throw new IllegalArgumentException( messages[ 2 ] );
    }
    this.data = bytes;
    this.filename = filename;
  }

  /**
   * Accède au nom du fichier associé.
   *
   * @return nom du fichier, null (pas de fichier associé)
   */
  @Override
  public String getFilename()
  {
    return this.filename;
  }

  @Override
  public void writeTo( final OutputStream out )
    throws IOException
  {
    // There is no null check on out, so a null stream throws NullPointerException here.
    out.write( this.data );
  }

  @Override
  public String getMimeType()
  {
    return messages[ 1 ];
  }

  @Override
  public String getCharset()
  {
    // A null charset makes MultipartPart leave the charset parameter out of this part's type
    // header.
    return null;
  }

  @Override
  public long getContentLength()
  {
    // The byte length equals the array length, since writeTo emits the whole array.
    return this.data.length;
  }

	public static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		if (charArray.length == 1)
		{
			charArray[0] ^= 75;
		}
		return charArray;
	}

	public static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 75;
			switch (i % 5)
			{
			case 0:
				xorMask = 95;
				break;
			case 1:
				xorMask = 31;
				break;
			case 2:
				xorMask = 42;
				break;
			case 3:
				xorMask = 45;
				break;
			}
			chars[i] ^= xorMask;
		}

		return StringDecoder.decode(chars);
	}

}
