/*
 * Writes a multipart entity. Parts are collected with addPart in insertion order. writeParts emits
 * each part as a boundary line, a header block chosen by the mode, a blank line, the optional body
 * and a line end, then closes with a final boundary line. The separator, line end and marker bytes
 * are encoded once at class load with CharsetConstants.CHARSET. The boundary, and the header pairs
 * in BODY mode, use the writer's own charset.
 */
package app.net.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;
import common.text.StringDecoder;

public class MultipartEntityWriter
{

	public static final String[] messages = {
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")) };

	/**
	 * These buffers are encoded once and shared by every writer; writeBytes only reads their
	 * buffer and length.
	 */
	public static final ByteArrayBuffer headerSeparator;
	public static final ByteArrayBuffer lineEnd;
	public static final ByteArrayBuffer boundaryMarker;

	static
	{
		headerSeparator = encodeString(CharsetConstants.CHARSET,
				decodeChars(stringToMaskedChars("")));
		lineEnd = encodeString(CharsetConstants.CHARSET, decodeChars(stringToMaskedChars("")));
		boundaryMarker = encodeString(CharsetConstants.CHARSET, decodeChars(stringToMaskedChars("")));
	}

	public final String boundary;
	public final Charset charset;
	public final List<MultipartPart> parts;
	public final MultipartMode mode;

	public static ByteArrayBuffer encodeString(Charset charset, String string)
	{
		// Charset.encode returns an array-backed buffer, so array() is available. Only the
		// remaining bytes from position onward are copied, giving a buffer sized exactly to the
		// encoded text.
		final ByteBuffer encoded = charset.encode(CharBuffer.wrap(string));
		final ByteArrayBuffer bab = new ByteArrayBuffer(encoded.remaining());
		bab.append(encoded.array(), encoded.position(), encoded.remaining());
		return bab;
	}

	public static void writeBytes(final ByteArrayBuffer b, final OutputStream outStream)
	{
		try
		{
			outStream.write(b.buffer(), 0, b.length());
		}
		catch (IOException e)
		{
			// The IOException leaves as is but unchecked at compile time, so callers still see the
			// original exception type.
			throw sneakyThrow(e);
		}
	}

	public MultipartEntityWriter(final String subType, final Charset charset,
			final String boundary, MultipartMode mode)
	{
		super();
		// Both subType and boundary must be non-null, or construction fails with an
		// IllegalArgumentException.
		if (subType == null) {
			throw new IllegalArgumentException(messages[3]);
		}
		if (boundary == null) {
			throw new IllegalArgumentException(messages[2]);
		}
		// A null charset falls back to CharsetConstants.CHARSET, so this.charset is never null.
		this.charset = charset != null ? charset : CharsetConstants.CHARSET;
		this.boundary = boundary;
		this.parts = new ArrayList<MultipartPart>();
		this.mode = mode;
	}

	public void addPart(final MultipartPart multipartPart)
	{
		if (multipartPart == null)
		{
			// Null parts are ignored rather than rejected, so parts never holds null.
			return;
		}
		this.parts.add(multipartPart);
	}

	public static void writePair(final NameValuePair nvp, final Charset charset,
			final OutputStream outstream)
	{
		try
		{
			// nvp, its name and its value must all be non-null, since CharBuffer.wrap throws on
			// null.
			ByteArrayBuffer tmp = encodeString(charset, nvp.name);
			outstream.write(tmp.buffer(), 0, tmp.length());
			writeBytes(headerSeparator, outstream);
			tmp = encodeString(charset, nvp.value);
			outstream.write(tmp.buffer(), 0, tmp.length());
			writeBytes(lineEnd, outstream);
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	public final void writeParts(final MultipartMode outMode, final OutputStream out,
			final boolean writeContent) throws IOException
	{
		try
		{
			// The boundary is encoded once per call and reused for every part line and the closing
			// line.
			final ByteArrayBuffer boundary = encodeString(this.charset, this.boundary);
			for (final MultipartPart part : this.parts)
			{
				writeBytes(boundaryMarker, out);
				out.write(boundary.buffer(), 0, boundary.length());
				writeBytes(lineEnd, out);

				final NameIndexedList fields = part.headers;
				// outMode, not the stored mode field, picks the header style. PartModeOrdinals
				// gives FIELDS 1 and BODY 2; any other mode maps to 0 and writes no header lines.
				switch (PartModeOrdinals.ordinals[outMode.ordinal()])
				{
				case 1:
					// recopie tous les entetes
					for (final NameValuePair field : fields)
					{
						// In this mode names and values are encoded with CharsetConstants.CHARSET,
						// whatever charset the writer was given.
						final ByteArrayBuffer tmp = encodeString(CharsetConstants.CHARSET, field.name);
						out.write(tmp.buffer(), 0, tmp.length());
						writeBytes(headerSeparator, out);
						final ByteArrayBuffer tmpValue = encodeString(CharsetConstants.CHARSET,
								field.value);
						out.write(tmpValue.buffer(), 0, tmpValue.length());
						writeBytes(lineEnd, out);
					}
					break;
				case 2:
					// Seuls deux entetes sont recopiés, le second uniquement si un nom de fichier est associé
					writePair(part.headers.getFirstByName(messages[1]), this.charset, out);
					// The first header is always written, so getFirstByName must find it. The
					// second is written only for bodies with a file name, which excludes
					// StringContentBody.
					if (part.body.getFilename() != null)
						writePair(part.headers.getFirstByName(messages[0]), this.charset, out);
					break;
				}
				// This line end after the headers forms the blank line that separates the headers
				// from the content.
				writeBytes(lineEnd, out);
				// With writeContent false, the body bytes are left out but the framing line ends
				// are still written.
				if (writeContent)
				{
					part.body.writeTo(out);
				}
				writeBytes(lineEnd, out);
			}
			// The closing line is marker, boundary, marker, line end. It is written even when
			// parts is empty.
			writeBytes(boundaryMarker, out);
			out.write(boundary.buffer(), 0, boundary.length());
			writeBytes(boundaryMarker, out);
			writeBytes(lineEnd, out);
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	// Relance l'exception sans la déclarer.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets a checked exception escape code that does not declare it. The
		// RuntimeException return type is never produced; it lets callers write throw
		// sneakyThrow(e).
		throw (T) thrown;
	}

	public static char[] stringToMaskedChars(String chars)
	{
		final char[] charArray = chars.toCharArray();
		if (charArray.length == 1)
		{
			charArray[0] ^= 125;
		}
		return charArray;
	}

	public static String decodeChars(final char[] chars)
	{
		for (int i = 0, l = chars.length; l > i; ++i)
		{
			int xorMask = 125;
			switch (i % 5)
			{
			case 0:
				xorMask = 64;
				break;
			case 1:
				xorMask = 55;
				break;
			case 2:
				xorMask = 87;
				break;
			case 3:
				xorMask = 94;
				break;
			}
			chars[i] ^= xorMask;
		}

		return StringDecoder.decode(chars);
	}

}
