/*
 * Decodes this class's literals. toChars copies each one into a new array, and decode XORs that
 * array in place with a key chosen by index modulo five before passing it to StringDecoder. The
 * static initializer does this for every listed literal when the class loads.
 */
package app.strings;

import common.text.StringDecoder;

public class MaskedStrings {
  // XOR with a rotating five-char key
  public static String decode(char[] c) {
    int l = c.length;
    for(int m = 0; l > m; m++) {
      // Keys 0→6, 1→107, 2→73, 3→105, 4→22. Index 9 gives 9 % 5 = 4, so it uses 22.
      c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 22 : 105 : 73 : 107 : 6));
    }
    return StringDecoder.decode(c);
  }

  // one-char strings carry an extra mask on their only char
  public static char[] toChars(String s) {
    char[] c = s.toCharArray();
    if (c.length == 1) {
      c[0] ^= 0x16;
    }
    return c;
  }

  static {
    String[] parts = {
        // 00
        decode(toChars("")),
        // 01
        decode(toChars("")),
        // 02
        decode(toChars("")),
        // 03
        decode(toChars("")),
        // 04
        decode(toChars("")),
        // 05
        decode(toChars("")),
        // 06
        decode(toChars("")),
        // 07
        decode(toChars("")),
        // 08
        decode(toChars("")),
        // 09
        decode(toChars("")),
        // 10
        decode(toChars("")),
        };
  }
}
