/*
 * Runs a CallableTask and recovers once from OutOfMemoryError. It notifies AppManager of low
 * memory, logs with STRINGS[0], requests garbage collection, and then calls retry, which runs the
 * task again. A second OutOfMemoryError leads to a message formatted from STRINGS[1] being passed
 * to WDErreurManager.
 */
package app.async;

import app.bridge.AppManager;
import app.debug.DebugAssert;
import app.messages.MessageCatalog;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class SafeTask<T> extends CallableTask<T> {

  public static final String[] STRINGS = new String[]{decode(toCharArray("")), decode(toCharArray(""))};

  // On an OutOfMemoryError, frees memory and runs the task once more.
  @Override
  public void run() {
    try {
      // CallableTask.run already stores any Exception from call, so only Errors reach here, and
      // Errors other than OutOfMemoryError propagate.
      super.run();
    } catch (OutOfMemoryError e) {
      AppManager.instance.notifyLowMemory();
      DebugAssert.logError(STRINGS[0], e);
      // System.gc is only a request; the JVM decides whether to collect before the retry.
      System.gc();

      try {
        // retry is public and overridable, so a subclass can change what the second attempt does.
        retry();
      } catch (OutOfMemoryError retryError) {
        // The second failure is not rethrown, so run returns normally, with result and error
        // holding whatever the attempts left.
        WDErreurManager.a(MessageCatalog.MessageFormatter.format(STRINGS[1], new String[0]));
      }
    }
  }

  public void retry() {
    super.run();
  }

  /**
   * XORs each char in place with a key cycling through five values, then applies
   * StringDecoder.decode.
   */
  public static String decode(char[] chars) {
    int length = chars.length;

    for (int i = 0; length > i; ++i) {
      char ch;
      short key;

      switch (i % 5) {
        case 0:
          key = 10;
          break;
        case 1:
          key = 12;
          break;
        case 2:
          key = 72;
          break;
        case 3:
          key = 63;
          break;
        default:
          key = 107;
      }

      ch = (char) (chars[i] ^ key);
      chars[i] = ch;
    }

    return StringDecoder.decode(chars);
  }

  /**
   * A one-character string gets one extra XOR here.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 107;
    }
    return chars;
  }
}
