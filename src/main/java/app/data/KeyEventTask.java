/*
 * Runnable that hands the stored key event to Control's static key handler, then calls the
 * control's appelPCode(65793).
 */
package app.data;

import android.view.KeyEvent;

public class KeyEventTask implements Runnable
{
  public final Control control;
  public final KeyEvent eventData;
  
  public KeyEventTask(Control control, KeyEvent event)
  {
    this.control = control;
    eventData = event;
  }
  
  @Override
  public void run()
  {
    Control.handleKeyEvent(control, eventData);
    control.appelPCode(65793);
  }
}
