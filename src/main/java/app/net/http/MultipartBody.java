/*
 * Builds a multipart HTTP request body behind the Apache HttpEntity interface. The constructor
 * picks a random boundary and gives the same string to the MultipartEntityWriter and to the header
 * that getContentType returns. addPart and addStreamPart wrap values as content bodies and append
 * them to the writer's part list. Each addition sets the dirty flag, which tells getContentLength
 * to recompute its cached total. The body is emitted only through writeTo, because getContent is
 * not supported.
 */
package app.net.http;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class MultipartBody
  implements HttpEntity
{
  /**
   * Read by index below: entry 0 goes to the writer, entries 1 and 4 build the header, and entries
   * 2 and 5 are exception messages.
   */
  public static final String[] partLabels;
  public static final char[] boundaryChars;
  public long contentLength;
  public final MultipartEntityWriter multipart;
  public final Header contentTypeHeader;
  /**
   * Set by the constructor and by each addStreamPart, and cleared by getContentLength once it has
   * cached a fresh total.
   */
  public volatile boolean dirty;

  static
  {
    partLabels = new String[] { decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")) };
    boundaryChars = decode(toXorChars("")).toCharArray();
  }

  public MultipartBody()
  {
    StringBuilder boundaryBuilder = new StringBuilder();
    Random random = new Random();
    // Boundary of 30 to 40 chars picked from boundaryChars
    int length = 30 + random.nextInt(11);
    for (int j = 0; j < length; j++)
      boundaryBuilder.append(boundaryChars[random.nextInt(boundaryChars.length)]);
    String boundary = boundaryBuilder.toString();
    MultipartMode mode = MultipartMode.DEFAULT;
    Object writerMessages = MultipartEntityWriter.messages;
    // One boundary string is passed to the writer and is also appended to the header value below,
    // so the parts and the header use the same boundary.
    this.multipart = new MultipartEntityWriter(partLabels[0], null, boundary, mode);
    String headerName = partLabels[1];
    String headerValue = partLabels[4] + boundary;
    this.contentTypeHeader = new BasicHeader(headerName, headerValue);
    this.dirty = true;
  }

  // XORs each char with a key that cycles over five positions
  public static String decode(char[] chars)
  {
    int length = chars.length;
    // The keys repeat every five indexes, so index 7 uses key 93 (7 % 5 = 2). The array is changed
    // in place before StringDecoder builds the String.
    for (int j = 0; j < length; j++)
    {
      int key;
      switch (j % 5)
      {
      case 0:
        key = 67;
        break;
      case 1:
        key = 119;
        break;
      case 2:
        key = 93;
        break;
      case 3:
        key = 126;
        break;
      default:
        key = 32;
      }
      chars[j] = ((char)(chars[j] ^ key));
    }
    return StringDecoder.decode(chars);
  }

  public static char[] toXorChars(String text)
  {
    char[] chars = text.toCharArray();
    // Only a one-char input gets this extra XOR with 0x20. Longer input is returned as its chars
    // unchanged.
    if (chars.length == 1)
      chars[0] = ((char)(chars[0] ^ 0x20));
    return chars;
  }

  public void addPart(String name, WDObjet value) throws IOException
  {
    // Binary memo values take the raw byte path, and every other value becomes a text part.
    if (value.isMemoBinaire())
    {
      Object binaryMessages = ByteArrayContentBody.messages;
      byte[] data = value.getDonneeBinaire();
      addStreamPart(name, new ByteArrayContentBody(this, data, null));
      return;
    }
    WDChaine text = value.checkType(WDChaine.class);
    if (text != null)
    {
      Object textMessages = StringContentBody.messages;
      String content = text.getString();
      // The charset comes from the WDChaine itself. Charset.forName throws an unchecked exception
      // for a name this runtime does not support.
      Charset charset = Charset.forName(text.f());
      addStreamPart(name, new StringContentBody(content, StringContentBody.messages[1], charset));
    }
    else
    {
      Object textMessages = StringContentBody.messages;
      String content = value.getString();
      // Values that are not strings are converted with getString and given a null charset.
      addStreamPart(name, new StringContentBody(content, StringContentBody.messages[1], null));
    }
  }

  public void addStreamPart(String name, ContentBody body) throws IOException
  {
    MultipartPart part = new MultipartPart(name, body);
    this.multipart.addPart(part);
    // Marks the cached length as stale so that the next getContentLength recomputes it.
    this.dirty = true;
  }

  public void consumeContent()
  {
    // Only streaming bodies, which hold a part of unknown length, are refused. Bodies whose sizes
    // are all known return with nothing to do.
    if (isStreaming())
      throw new UnsupportedOperationException(partLabels[5]);
  }

  @Override
  public InputStream getContent()
  {
    throw new UnsupportedOperationException(partLabels[2]);
  }

  public Header getContentEncoding()
  {
    return null;
  }

  // Recomputed only after a part was added; -1 when any part length is unknown
  @Override
  public long getContentLength()
  {
    if (this.dirty)
    {
      MultipartEntityWriter writer = this.multipart;
      Iterator<MultipartPart> iterator = writer.parts.iterator();
      long total = 0L;
      long length;
      while (true)
      {
        // Reset on each pass, so a break on an unknown part, or an IOException, leaves -1.
        length = -1L;
        if (!iterator.hasNext())
        {
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          try
          {
            // The bytes that writeParts emits with the false flag are added to the summed part
            // lengths. For example, parts of 100 and 50 bytes plus 300 bytes of writer output give
            // 450.
            writer.writeParts(writer.mode, stream, false);
            length = total + stream.toByteArray().length;
          }
          catch (IOException e)
          {
          }
          break;
        }
        long partLength = iterator.next().body.getContentLength();
        if (partLength < 0L)
          break;
        total += partLength;
      }
      // The total is cached even when it is -1, so an unknown length is not rechecked until
      // another part is added.
      this.contentLength = length;
      this.dirty = false;
    }
    return this.contentLength;
  }

  public Header getContentType()
  {
    return this.contentTypeHeader;
  }

  public boolean isChunked()
  {
    // Chunked, streaming and repeatable all rest on one test. A body with no parts, or whose parts
    // all report a length of 0 or more, is repeatable and is neither chunked nor streaming.
    return !isRepeatable();
  }

  public boolean isRepeatable()
  {
    for (MultipartPart part : this.multipart.parts)
    {
      if (part.body.getContentLength() < 0L)
        return false;
    }
    return true;
  }

  public boolean isStreaming()
  {
    return !isRepeatable();
  }

  public void writeTo(OutputStream stream) throws IOException
  {
    MultipartEntityWriter writer = this.multipart;
    // Passes true here, unlike the sizing pass in getContentLength, which passes false into a
    // throwaway buffer.
    writer.writeParts(writer.mode, stream, true);
  }
}
