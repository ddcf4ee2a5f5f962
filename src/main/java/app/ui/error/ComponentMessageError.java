/*
 * Unchecked Error that holds a component and reports fixed text: getMessage returns the second
 * table entry, and a stack trace prints only the first entry, and only to a PrintStream. Both
 * entries are built once at class load by toXorChars and then decode.
 */
package app.ui.error;

import app.widget.BaseComponent;
import common.text.StringDecoder;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ComponentMessageError extends Error {

  public static final String[] MESSAGES = new String[] {
    decode(toXorChars("")),
    decode(toXorChars(""))
  };

  public ComponentMessageError(BaseComponent component) {
    super();
    this.component = component;
  }

  public BaseComponent component = null;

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
      // The key depends on the index modulo 5, so index 7 gives 2 and uses 121.
      int v = i % 5;
      b[i] ^= (v != 0) ? (v != 1) ? (v != 2) ? (v != 3) ? 18 : 22 : 121 : 97 : 20;
    }
    return StringDecoder.decode(b);
  }

  public static char[] toXorChars(String v) {
    char[] b = v.toCharArray();
    // A one-character array is XORed with 0x12 before decode applies its cycle.
    if (b.length == 1) {
      b[0] = (char)(b[0] ^ 0x12);
    }
    return b;
  }
}
