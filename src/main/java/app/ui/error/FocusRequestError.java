/*
 * Error that holds a component and can move focus to it, either at once or later through a
 * FocusRequestTask posted to the UI thread. Its message and PrintStream stack trace come from a
 * two-entry table decoded at class load. The other stack-trace overloads print nothing.
 */
package app.ui.error;

import app.context.ContextHolder;

import app.async.DeviceUtils;
import app.bridge.AppMode;
import app.widget.BaseComponent;
import app.window.OpenableObject;
import app.thread.UiThread;
import common.text.StringDecoder;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FocusRequestError extends Error {

  public static final String[] MESSAGES = new String[] {
    decode(toXorChars("")),
    decode(toXorChars(""))
  };

  public FocusRequestError(BaseComponent component) {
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

  public void focusComponent() {
    // Nothing happens when no component is held, or when neither the component nor any parent is
    // an OpenableObject.
    if (component != null) {
      if (component.getObjOrParentOfType(OpenableObject.class) != null) {
        // Focus is deferred only on the DEFERRED_FOCUS platform when the context reports flag 16
        // for the component; in every other case the component takes focus directly.
        if ((DeviceUtils.getPlatform() == AppMode.DEFERRED_FOCUS) && (ContextHolder.getContexte().hasFlag(16, component) || ContextHolder.getContexte().hasFlag(16, component))) {
          UiThread.post(new FocusRequestTask(this, component));
          return;
        }

        component.prendreFocus();
      }
    }
  }

  // XOR-decodes the characters in place with a five-key cycle
  public static String decode(char[] b) {
    int l = b.length;
    for (int i = 0; l > i; i++) {
      int v = i % 5;
      b[i] ^= (v != 0) ? (v != 1) ? (v != 2) ? (v != 3) ? 127 : 76 : 38 : 27 : 114;
    }
    return StringDecoder.decode(b);
  }

  public static char[] toXorChars(String v) {
    char[] b = v.toCharArray();
    if (b.length == 1) {
      b[0] = (char)(b[0] ^ 0x7f);
    }
    return b;
  }
}
