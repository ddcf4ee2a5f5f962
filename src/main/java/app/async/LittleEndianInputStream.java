/*
 * Reads little-endian ints and doubles, and zero-terminated strings, from a byte array after
 * skipping its first 8 bytes. readInt and readDouble fill the shared buffer through readFully and
 * then assemble the bytes with the first one as least significant. Every IOException is rethrown
 * unchecked, so no method declares one. CHARSET is computed once at class load and passed to
 * ValueConverter when strings are decoded.
 */
package app.async;

import app.text.convert.ValueConverter;
import common.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LittleEndianInputStream extends FilterInputStream {

  public static final String CHARSET;
  /**
   * Scratch space reused by readInt and readDouble, sized for the widest read of 8 bytes.
   */
  public byte[] buffer = new byte[8];

  static {
    // Builds CHARSET by XORing each char with a key that cycles every five indices; a
    // one-character input gets an extra XOR first.
    char[] chars = "".toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x52;
    }
    for (int i = 0; chars.length > i; i++) {
      short key;

      switch (i % 5) {
        case 0:
          key = 30;
          break;
        case 1:
          key = 123;
          break;
        case 2:
          key = 52;
          break;
        case 3:
          key = 23;
          break;
        default:
          key = 82;
      }

      chars[i] = (char) (chars[i] ^ key);
    }
    CHARSET = StringDecoder.decode(chars);
  }

  public LittleEndianInputStream(byte[] array) {
    super(new ByteArrayInputStream(array));
    try {
      // Skips the leading 8 bytes; with a shorter array, the underlying ByteArrayInputStream stops
      // at its end.
      skip(8l);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  public byte readByte() {
    try {
      int read = this.in.read();
      // read returns -1 at end of stream, which becomes an EOFException rethrown unchecked.
      if (read >= 0) {
        return ((byte) read);
      }
      throw new EOFException();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  public final double readDouble() {
    readFully(this.buffer, 0, 8);
    // Each byte is masked to 0..255 before shifting, so a byte such as 0xFF adds 255 and not a
    // sign-extended -1.
    return Double.longBitsToDouble(

        0
            + (buffer[0] & 255L)
            + ((buffer[1] & 255l) << 8)
            + ((buffer[2] & 255l) << 16)
            + ((buffer[3] & 255l) << 24)
            + ((buffer[4] & 255l) << 32)
            + ((buffer[5] & 255l) << 40)
            + ((buffer[6] & 255l) << 48)
            + ((buffer[7] & 255l) << 56));
  }

  public int readInt() {
    readFully(this.buffer, 0, 4);
    // For example, bytes 0x01, 0x02, 0x00, 0x00 give 0x0201 = 513, and 0xFF in the last byte makes
    // the result negative.
    return (0 + (buffer[0] & 255) + ((buffer[1] & 255) << 8) + ((buffer[2] & 255) << 16) + ((buffer[3] & 255) << 24));
  }

  public void readFully(byte[] b, int off, int len) {
    try {
      // Loops because one read may return fewer bytes than asked for. End of stream before the
      // loop finishes throws EOFException.
      if (len >= 0)
        while (off < len) {
          int read = this.in.read(b, off, len - off);
          if (read >= 0) {
            off += read;
          } else {
            throw new EOFException();
          }
        }
      else {
        // A negative len is rejected before anything is read.
        throw new IndexOutOfBoundsException();
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  // Reads bytes up to a zero byte or the end of the stream and decodes them.
  public final String readString() {
    ByteArrayOutputStream stringBytes = new ByteArrayOutputStream();

    while (true) {
      int b;
      try {
        b = read();
      } catch (IOException e) {
        throw sneakyThrow(e);
      }

      // The test b > 0 also ends the loop on -1 at end of stream. A terminating zero byte is
      // consumed and not stored.
      if (b > 0) {
        stringBytes.write((byte) b);
      } else {
        break;
      }
    }

    byte[] data = stringBytes.toByteArray();
    return ValueConverter.decodeBytesWithCharset(data, CHARSET);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
