/*
 * Error with no fields whose getMessage returns the second entry of a two-entry table. Its
 * PrintStream stack trace prints the first entry, and the other overloads print nothing.
 */
package app.ui.error;

import common.text.StringDecoder;

import java.io.PrintStream;
import java.io.PrintWriter;

public class MessageError extends Error {

  public static final String[] MESSAGES = new String[] {
    decode(toXorChars("")),
    decode(toXorChars(""))
  };

  @Override
  public String getMessage() {
    return MESSAGES[1];
  }


  @Override
  public void printStackTrace() {
  }

  @Override
  public void printStackTrace(PrintWriter pw) {
  }

  @Override
  public void printStackTrace(PrintStream ps) {
    ps.println(MESSAGES[0]);
  }

  // XOR-decodes the characters in place with a five-key cycle
  public static String decode(char[] b) {
    int l = b.length;
    for (int i = 0; l > i; i++) {
      int v = i % 5;
      // Keys 126, 101, 119, 23 and 61 apply to indices 0 to 4 in turn, and index 5 starts over
      // with 126.
      b[i] ^= (v != 0) ? (v != 1) ? (v != 2) ? (v != 3) ? 61 : 23 : 119 : 101 : 126;
    }
    return StringDecoder.decode(b);
  }

  public static char[] toXorChars(String v) {
    char[] b = v.toCharArray();
    if (b.length == 1) {
      b[0] = (char)(b[0] ^ '=');
    }
    return b;
  }
}
