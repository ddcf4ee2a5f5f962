/*
 * Generates random identifier strings in a format chosen by mode. Mode 2 wraps 32 random bytes in
 * a UuidValue. Mode 0 passes a standard UUID string through StringUtils.replace. Any other mode
 * wraps the UUID in braces.
 */
package app.async;

import app.types.UuidValue;
import app.types.VariantParser;

import java.util.Random;
import java.util.UUID;

public class RandomIds {

  public static final String[] STRINGS = new String[]{decode(toCharArray("")), decode(toCharArray(""))};
  public static Random random = new Random();

  public static final String generateUuid(int mode) {
    if (mode == 2) {
      byte[] data = new byte[32];
      VariantParser.random.nextBytes(data);
      return new UuidValue(data).toString();
    }

    String uuid = UUID.randomUUID().toString();

    if (mode == 0) {
      return StringUtils.replace(uuid, "", "");
    } else {
      // The capacity adds 2 for the braces, so a 36-character UUID needs 38.
      StringBuilder builder = new StringBuilder(uuid.length() + 2);
      return builder.append('{').append(uuid).append('}').toString();
    }
  }

  /**
   * XORs each char in place with a key picked by index mod 5, then hands the array to
   * StringDecoder.decode.
   */
  public static String decode(char[] chars) {
    int length = chars.length;

    for (int i = 0; length > i; ++i) {
      char ch;
      short key;

      switch (i % 5) {
        case 0:
          key = 108;
          break;
        case 1:
          key = 71;
          break;
        case 2:
          key = 71;
          break;
        case 3:
          key = 40;
          break;
        default:
          key = 46;
      }

      ch = (char) (chars[i] ^ key);
      chars[i] = ch;
    }

    return common.text.StringDecoder.decode(chars);
  }

  /**
   * A one-character input is XORed once before decode runs its own keys.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 46;
    }
    return chars;
  }
}
