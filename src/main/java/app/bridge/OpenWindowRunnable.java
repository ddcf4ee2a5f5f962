package app.bridge;

import d.a.a.f0.j.window.WindowMode;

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
