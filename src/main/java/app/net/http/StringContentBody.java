/*
 * Body holding text that is encoded to bytes once in the constructor. The given charset is used,
 * or one looked up by name from the messages table when none is given. writeTo, getContentLength
 * and getCharset all work from the stored bytes and charset. It has no file name, so MultipartPart
 * omits the file-name parameter for it.
 */
package app.net.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import common.text.StringDecoder;

public class StringContentBody 
  extends AbstractContentBody
{
  public static final String[] messages = new String[] {
    decodeChars( stringToMaskedChars( "" ) ), 
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) )
  };
  public final byte[] data;
  public final Charset charset;

  /**
   * @param text
   *          valeur du texte
   * @param mimeType
   *          type mime du texte
   * @param charset
   *          jeu de caractères associé au texte
   */
  public StringContentBody( final String text, final String mimeType, final Charset charset )
  {
    super( mimeType );
    if ( text == null )
    {
      throw new IllegalArgumentException( messages[ 3 ] );
    }
    Charset chars = charset;
    if ( chars == null )
    {
      // Charset.forName throws if the name is unknown or unsupported, so a failing default lookup
      // aborts construction.
      chars = Charset.forName( messages[ 2 ] );
    }
    // getBytes(Charset) replaces characters the charset cannot map instead of throwing, so the
    // stored bytes may not decode back to the same text.
    this.data = text.getBytes( chars );
    this.charset = chars;
  }

  /**
   * Accède au nom du fichier associé.
   *
   * @return nom du fichier, null (pas de fichier associé)
   */
  @Override
  public String getFilename()
  {
    return null;
  }

  @Override
  public void writeTo( final OutputStream out )
    throws IOException
  {
    if ( out == null )
    {
      throw new IllegalArgumentException( messages[ 0 ] );
    }
    InputStream in = new ByteArrayInputStream( this.data );
    byte[] tmp = new byte[ 4096 ];
    int l;
    // For 10000 bytes the loop writes 4096, 4096 and 1808, then read returns -1.
    while ( ( l = in.read( tmp ) ) != -1 )
    {
      out.write( tmp, 0, l );
    }
    out.flush();
  }

  @Override
  public String getMimeType()
  {
    return messages[ 4 ];
  }

  @Override
  public String getCharset()
  {
    // This is never null, since the constructor always stores a charset, so MultipartPart always
    // appends a charset parameter.
    return this.charset.name();
  }

  @Override
  public long getContentLength()
  {
    // This counts encoded bytes, not characters: a character that encodes to two bytes counts
    // twice.
    return this.data.length;
  }

	public static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		if (charArray.length == 1)
		{
			charArray[0] ^= 73;
		}
		return charArray;
	}

	public static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 73;
			switch (i % 5)
			{
			case 0:
				xorMask = 96;
				break;
			case 1:
				xorMask = 99;
				break;
			case 2:
				xorMask = 90;
				break;
			case 3:
				xorMask = 127;
				break;
			}
			chars[i] ^= xorMask;
		}

		return StringDecoder.decode(chars);
	}

}
