/*
 * Runnable that calls appelPCode(66049) on the control given to its constructor, each run.
 */
package app.data;

public class PCodeTask66049 implements Runnable
{
  public final Control control;
  
  public PCodeTask66049(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.appelPCode(66049);
  }
}
