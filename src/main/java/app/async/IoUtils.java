/*
 * Stream helpers for reading and writing files. openStream turns a File, or any object whose
 * toString gives a path, into an input stream. It first asks FontLoader for a stream; otherwise it
 * resolves a file, checks that it exists and that its size fits an int, and buffers it. Given a
 * holder, it also wraps the stream to detect a leading byte signature, skips that signature and
 * reports the format. copyToFile and readBytes drain a stream to its end and close it through
 * closeQuietly, which logs close errors instead of throwing them.
 */
package app.async;

import app.debug.DebugAssert;
import app.fileio.ByteSignatureConstant;
import app.fileio.FileAccessException;
import app.fileio.FileUtils;
import app.fileio.FormatSniffingStream;
import app.resources.FontLoader;
import app.messages.MessageCatalog.MessageFormatter;
import app.text.convert.Holder;
import common.text.StringDecoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class IoUtils
{
	/**
	 * Message templates decoded at class load: 3 and 1 for a missing file, 2 for an oversized one,
	 * 0 for a wrapped I/O failure, 4 for the close-error log.
	 */
	public static final String messages[] = {decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) )};

	public static InputStream openStream(Object o_source, Holder<ByteSignatureConstant> h_detectedFormat)
	throws IOException
	{
		String s_source = null;
		
		File file = null;
		InputStream inputstream = null;
		
		try
		{
			if (o_source instanceof File)
			{
				file = (File) o_source;
				s_source = file.getPath();
			}
			else
			{
				// Every non-File source is matched by its string form, so a String path and any
				// other object whose toString yields a path are handled alike.
				s_source = o_source.toString();

				if( (inputstream = FontLoader.openStream(s_source)) == null )
				{
					// no stream was found for the path, resolve it as a file
					file = FileUtils.resolveFile(s_source);
				}
			}
	
			// wrap file-based stream in buffer
			if ( file != null )
			{
				// check that file exist
				if( !file.exists() )
				{
					String s_reason = MessageFormatter.format( messages[3], file.toString() );
					String s_details = MessageFormatter.format( messages[1] );
					throw new FileAccessException( s_reason, s_details );
				}
	
				// check size of file				
				long maxSize = Integer.MAX_VALUE;
				long l_fileSize = file.length();
				
				// Files over Integer.MAX_VALUE bytes are refused before any stream is opened.
				if (l_fileSize > maxSize)
				{
					String s_details = messages[2];
					throw new FileAccessException( s_details );
				}
	
				// create buffered input stream
				if (l_fileSize <= 0) l_fileSize = 1;
				// The buffer follows the file size, capped at 8192 and at least 1, because an
				// empty file reports length 0. A 300-byte file gets a 300-byte buffer; a 1 MB file
				// gets 8192.
				int l_bufferSize = l_fileSize > 8192 ? 8192 : (int) l_fileSize;
				inputstream = new BufferedInputStream( new FileInputStream( file ), l_bufferSize );
			}
	
			if (h_detectedFormat != null)
			{
				// wrap stream in format detector/wrapper
				FormatSniffingStream formatSniffingStream = new FormatSniffingStream( inputstream );
				inputstream = formatSniffingStream;
	
				// The signature bytes are skipped only when a format was found and not yet
				// consumed, so the caller's reads start after the signature; checked then marks it
				// consumed.
				if (!formatSniffingStream.checked && formatSniffingStream.format != null )
				{
					// skip past the detected signature at the front of the stream
					PushbackInputStream stream = formatSniffingStream.pushback;
					byte[] sig = formatSniffingStream.format.signature;
					byte[] sigCopy = new byte[sig.length];
					System.arraycopy(sig, 0, sigCopy, 0, sig.length);
					stream.skip(sigCopy.length);
					formatSniffingStream.checked = true;
				}
				
				// notify caller of detected format
				h_detectedFormat.set( formatSniffingStream.format );
			}
			return inputstream;
		}
		catch (IOException e)
		{
			// IOExceptions raised while opening come back as FileAccessException, with the source
			// path in the reason and the original message as the details.
			String s_reason = MessageFormatter.format( messages[0], s_source );
			String s_details = e.getMessage();
			throw new FileAccessException( s_reason, s_details );
		}
	}

	/**
	 * XORs each char in place with one of five values picked by its index mod 5, then hands the
	 * array to StringDecoder.decode.
	 */
	public static String decodeString(char[] chars)
	{
		for (int i = 0, l = chars.length; i < l; i++)
		{
			int d = 0;
			switch (i % 5)
			{
			case 0:
				d = 47;
				break;
			case 3:
				d = 3;
				break;
			case 2:
				d = 6;
				break;
			case 1:
				d = 83;
				break;
			default:
				d = 66;
			}
			chars[i] ^= d;
		}
		return StringDecoder.decode(chars);
	}
    
    /**
     * Null is ignored, and a close failure is only logged, so this can sit in finally blocks
     * without replacing an exception already in flight.
     */
    public static final void closeQuietly(Closeable closeable)
    {
        if (closeable == null)
        {
            return;
        }
        try
        {
            closeable.close();
        }
        catch (IOException e)
        {
			DebugAssert.logError(messages[4], e);
        }
    }
    
    /**
     * Copies in 4092-byte chunks until read returns -1. Both streams are closed in every case,
     * including on failure, so the caller must not reuse in afterwards.
     */
    public static final void copyToFile(InputStream in, File outputFile) throws IOException
    {
        BufferedOutputStream out = null;
        try
        {
            out = new BufferedOutputStream(new FileOutputStream(outputFile));
            int read = 0;
            byte[] bytes = new byte[4092];

            while ((read = in.read(bytes)) >= 0)
            {
                out.write(bytes, 0, read);
            }
            out.flush();
        }
        finally
        {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }
    
	public static byte[] readBytes(final InputStream in) throws IOException
	{
		try
		{
			// available() only sizes the initial buffer; the loop still reads until end of stream.
			ByteArrayOutputStream out = new ByteArrayOutputStream( in.available() );
			int read;
			byte[] buffer = new byte[ 4092 ];
			while( (read = in.read( buffer )) >= 0 )
			{
				out.write( buffer, 0, read );
			}

			return out.toByteArray();
		}
		finally
		{
			IoUtils.closeQuietly( in );
		}
	}
	
    /**
     * Returns a fresh array that decodeString then modifies in place; a single char is XORed once
     * more first.
     */
    public static char[] toCharArray( String s )
    {
        char[] output = s.toCharArray();
        
        if( output.length == 1 )
            output[0] ^= 66;
        
        return output;
    }
    
}
