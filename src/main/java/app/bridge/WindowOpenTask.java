/*
 * Asynchronous operation that opens a window modally and produces a Boolean result. The listener
 * is attached before the open is posted to the UI thread handler, so it is in place before the
 * window opens.
 */
package app.bridge;

import app.async.AsyncOperation;
import app.window.OpenableObject;
import app.thread.UiThread;

public class WindowOpenTask extends AsyncOperation<Boolean> {
     public final OpenableObject window;

     public WindowOpenTask(AppManager manager, OpenableObject window) {
          this.window = window;
     }

     @Override
     public void work() {
          window.ajouterEcouteurFenetre(new WindowListener(this));
          UiThread.getHandler().post(new OpenWindowRunnable(this));
     }
}
