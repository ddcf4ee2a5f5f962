/*
 * Decodes literal strings for this class. toChars copies a literal into a new char array and
 * applies an extra XOR when the literal is one char long. decode then XORs that array in place,
 * with a key chosen by index modulo five, and passes it to StringDecoder. The static initializer
 * runs each listed literal through both methods when the class loads.
 */
package app.strings;

import common.text.StringDecoder;

public class CipherStrings {
  // XOR with a rotating five-char key
  public static String decode(char[] c) {
    int l = c.length;
    for(int m = 0; l > m; m++) {
      // m % 5 picks the key: 0→2, 1→23, 2→121, 3→76, 4→67, so m = 7 uses 121. The caller's array
      // is overwritten.
      c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 67 : 76 : 121 : 23 : 2));
    }
    return StringDecoder.decode(c);
  }

  // one-char strings carry an extra mask on their only char
  public static char[] toChars(String s) {
    char[] c = s.toCharArray();
    if (c.length == 1) {
      c[0] ^= 0x43;
    }
    return c;
  }

  static {
    String[] parts = {
        // 0
        decode(toChars("")),
        // 1
        decode(toChars("")),
        // 2
        decode(toChars("")),
        // 3
        decode(toChars("")),
        // 4
        decode(toChars("")),
        // 5
        decode(toChars("")),
        // 6
        decode(toChars("")),
        // 7
        decode(toChars("")),
        // 8
        decode(toChars("")),
        // 9
        decode(toChars("")),
        // 10
        decode(toChars("")),
        // 11
        decode(toChars("")),
        // 12
        decode(toChars("")),
        // 13
        decode(toChars("")),
        // 14
        decode(toChars("")),
        // 15
        decode(toChars("")),
        // 16
        decode(toChars("")),
        // 17
        decode(toChars("")),
        // 18
        decode(toChars("")),
        // 19
        decode(toChars("")),
        // 20
        decode(toChars("")),
        // 21
        decode(toChars(""))
    };
  }
}
