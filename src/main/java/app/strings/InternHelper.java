package app.strings;

public class InternHelper extends CipherStrings {
  static {
    char[] c = "".toCharArray();
    // one-char strings carry an extra mask on their only char
    if (c.length == 1) {
      c[0] ^= 0x3a;
    }
    int l = c.length;
    for(int m = 0; l > m; m++) {
      c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 58 : 104 : 118 : 46 : 43));
    }
    new String(c).intern();
  }
}
