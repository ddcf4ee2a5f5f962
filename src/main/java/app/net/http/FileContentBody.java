/*
 * Body that streams a file from disk. The constructor keeps the File and its last path element as
 * the file name. Each writeTo call opens a new stream, copies it to the output in 4096-byte chunks
 * and closes it. The content length is read from the file at call time, so it follows the file if
 * it changes between calls.
 */
package app.net.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import common.text.StringDecoder;

public class FileContentBody 
  extends AbstractContentBody
{
  public static final String[] messages = new String[] {
    decodeChars( stringToMaskedChars( "" ) ), 
    decodeChars( stringToMaskedChars( "" ) ),
    decodeChars( stringToMaskedChars( "" ) ) 
  };

  public final File file;

  public final String charset;

  public final String filename;

  /**
   * @param _multipartBody
   *            corps multipart (non utilisé)
   * @param file
   *            fichier associé au corps
   * @param mimeType
   *            type mime du corps
   */
  public FileContentBody( MultipartBody _multipartBody, 
                          final File file, 
                          final String mimeType )
  {
    // mimeType goes to the base class as contentType and must be non-null; the file check only
    // runs after it.
    super( mimeType );
    if (file == null)
    {
      throw new IllegalArgumentException( messages[ 2 ] );
    }
    this.file = file;
    this.filename = file.getName();
    // The charset is always null, so MultipartPart adds no charset parameter for file parts.
    this.charset = null;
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
    if ( out == null )
    {
      throw new IllegalArgumentException( messages[ 0 ] );
    }
    InputStream in = new FileInputStream( this.file );
    try
    {
      byte[] tmp = new byte[ 4096 ];
      int l;
      // For a 10000-byte file the loop writes 4096, 4096 and 1808 bytes, then read returns -1.
      while ( ( l = in.read( tmp ) ) != -1 )
      {
        out.write( tmp, 0, l );
      }
      out.flush();
    }
    finally
    {
      // Closing in finally releases the file handle even if a read or write throws.
      in.close();
    }
  }

  @Override
  public String getMimeType()
  {
    return messages[ 1 ];
  }

  @Override
  public String getCharset()
  {
    return this.charset;
  }

  @Override
  public long getContentLength()
  {
    // File.length() returns 0 for a missing file, while writeTo would then fail with
    // FileNotFoundException.
    return this.file.length();
  }

	public static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		if (charArray.length == 1)
		{
			charArray[0] ^= 109;
		}
		return charArray;
	}

	public static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 109;
			switch (i % 5)
			{
			case 0:
				xorMask = 38;
				break;
			case 1:
				xorMask = 20;
				break;
			case 2:
				xorMask = 4;
				break;
			case 3:
				xorMask = 65;
				break;
			}
			chars[i] ^= xorMask;
		}

		return StringDecoder.decode(chars);
	}

}
