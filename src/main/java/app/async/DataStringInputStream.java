/*
 * Reads length-prefixed strings from a byte array, using DataInputStream's big-endian readInt for
 * the length. STRINGS holds two constants built at class load by toCharArray and decode. The first
 * is the assertion message and the second is the charset argument passed to ValueConverter.
 */
package app.async;

import app.text.convert.ValueConverter;
import app.debug.DebugAssert;
import common.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class DataStringInputStream extends DataInputStream {

  public static final String[] STRINGS = new String[]{decode(toCharArray("")), decode(toCharArray(""))};

  public DataStringInputStream(byte[] bytes) {
    super(new ByteArrayInputStream(bytes));
  }

  /**
   * XORs each char in place with a key that cycles through five values by index mod 5, so the
   * caller's array is overwritten, and then passes the result to StringDecoder.decode.
   */
  public static String decode(char[] chars) {
    int length = chars.length;

    for (int i = 0; length > i; ++i) {
      int key;

      switch (i % 5) {
        case 0: {
          key = 2;
          break;
        }
        case 1: {
          key = 117;
          break;
        }
        case 2: {
          key = 79;
          break;
        }
        case 3: {
          key = 21;
          break;
        }
        default: {
          key = 92;
        }
      }

      char ch = (char) (chars[i] ^ key);
      chars[i] = ch;
    }

    return StringDecoder.decode(chars);
  }

  /**
   * A one-character string gets one extra XOR here, before decode applies its index-0 key.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();

    if (chars.length == 1) {
      chars[0] ^= 92;
    }

    return chars;
  }

  public final String readNullableString() {
    try {
      int nbBytes = this.readInt();
      DebugAssert.assertGreaterOrEqual(((long) nbBytes), 0L, STRINGS[0]);

      // Zero yields null, which keeps null apart from the empty string; a negative length also
      // lands here if the assertion does not stop it.
      if (nbBytes <= 0) {
        return null;
      }
      // Length 1 covers only the trailing byte, so that byte is consumed and an empty string
      // returned.
      if (nbBytes == 1) {
        this.read();
        return "";
      }

      // The stored length counts one trailing byte, which is read and dropped.
      nbBytes -= 1;
      byte[] stringBytes = new byte[nbBytes];
      this.readFully(stringBytes, 0, nbBytes);

      // Consumes the trailing byte so the next read starts at the following record. For example, a
      // stored length of 4 decodes 3 bytes and skips the fourth.
      this.read();

      return ValueConverter.decodeBytesWithCharset(stringBytes, STRINGS[1]);
    } catch (IOException e) {
      // An EOFException from readFully on short input also ends up here and is rethrown unchecked.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
