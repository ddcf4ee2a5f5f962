/*
 * Runnable that calls appelPCode(66049) on the held control each time it runs.
 */
package app.data;

public class KeyReleaseTask implements Runnable
{
  public final Control control;
  
  public KeyReleaseTask(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.appelPCode(66049);
  }
}
