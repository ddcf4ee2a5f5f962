/*
 * Opens the task's window in modal mode with no arguments; WindowOpenTask posts it to the UI
 * thread.
 */
package app.bridge;

import app.window.WindowMode;

public class OpenWindowRunnable implements Runnable {
     public final WindowOpenTask task;

     public OpenWindowRunnable(WindowOpenTask task) {
          this.task = task;
     }

     @Override
     public void run() {
          task.window.ouvre(WindowMode.MODAL, null);
     }
}
