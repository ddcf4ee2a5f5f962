package app.strings;

import lib.text.codec.strings.StringDecoder;

public class EncodedStrings {
  // XOR with a rotating five-char key
  public static String decode(char[] c) {
    int l = c.length;
    for(int m = 0; l > m; m++) {
      c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 12 : 112 : 55 : 29 : 117));
    }
    return StringDecoder.decode(c);
  }

  // one-char strings carry an extra mask on their only char
  public static char[] toChars(String s) {
    char[] c = s.toCharArray();
    if (c.length < 2) {
      c[0] ^= 0xc;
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
        };
  }
}
