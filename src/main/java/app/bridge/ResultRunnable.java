/*
 * Reads the value the window returned and completes the listener's task with it as a Boolean.
 */
package app.bridge;

import app.window.OpenableObject;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class ResultRunnable implements Runnable {
     public final OpenableObject window;
     public final WindowListener listener;

     public ResultRunnable(WindowListener listener, OpenableObject window) {
          this.listener = listener;
          this.window = window;
     }

     @Override
     public void run() {
          WDObjet value = window.getProp(EWDPropriete.PROP_VALEURRENVOYEE);
          // A missing return value counts as false, so the task always receives a non-null
          // Boolean.
          listener.task.setResult(Boolean.valueOf((value != null) && (value.getBoolean())));
     }
}
