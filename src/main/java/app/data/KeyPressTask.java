/*
 * Runnable that calls appelPCode(66048) on the held control each run.
 */
package app.data;

public class KeyPressTask implements Runnable
{
  public final Control control;
  
  public KeyPressTask(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.appelPCode(66048);
  }
}
