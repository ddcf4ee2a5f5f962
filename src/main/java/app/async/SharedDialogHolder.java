/*
 * Keeps one AppDialog shared across callers. It is created by reflection from the class name in
 * STRINGS[0] and created again when it is missing or destroyed. Both methods synchronize on the
 * class, so creation and the shown check never interleave.
 */
package app.async;

import app.debug.DebugAssert;
import app.ui.fastscroll.AppDialog;
import common.text.StringDecoder;

public class SharedDialogHolder {

  public static final String[] STRINGS = new String[]{decode(toCharArray("")), decode(toCharArray(""))};
  public static AppDialog instance = null;

  public static synchronized AppDialog getInstance() {
    if ((instance == null || instance.isDestroyed())) {
      try {
        // Needs an accessible no-argument constructor. Any failure, including a class that is not
        // an AppDialog, is logged with STRINGS[1] and leaves instance unchanged, so the call can
        // return null or the destroyed dialog.
        instance = (AppDialog) Class.forName(STRINGS[0]).newInstance();
      } catch (Exception e) {
        DebugAssert.logError(STRINGS[1], e);
      }
    }
    return instance;
  }

  /**
   * Returns false when no dialog has been created yet; it never creates one.
   */
  public static final synchronized boolean isDialogShown() {
    if (instance != null) {
      return instance.isShown();
    }
    return false;
  }

  /**
   * XORs each char in place with a key picked by index mod 5, then applies StringDecoder.decode.
   */
  public static String decode(char[] chars) {
    int length = chars.length;

    for (int i = 0; length > i; ++i) {
      char ch;
      short key;

      switch (i % 5) {
        case 0:
          key = 48;
          break;
        case 1:
          key = 83;
          break;
        case 2:
          key = 27;
          break;
        case 3:
          key = 61;
          break;
        default:
          key = 75;
      }

      ch = (char) (chars[i] ^ key);
      chars[i] = ch;
    }

    return StringDecoder.decode(chars);
  }

  /**
   * A one-character string gets an extra XOR before decode.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 75;
    }
    return chars;
  }
}
