/*
 * Posted by EditorActionHandler so the owner's PCode call 1139 runs later on the UI thread.
 */
package app.ui.tag.input;

public class ActionRunnable implements Runnable {
  public final EditorActionHandler handler;

  public ActionRunnable(EditorActionHandler handler) {
    this.handler = handler;

  }

  @Override
  public void run() {
    handler.owner.appelPCode(1139);
    
  }

}
