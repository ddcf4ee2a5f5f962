/*
 * Runnable that calls appelPCode(152) on the control given to its constructor.
 */
package app.data;

public class PCodeTask152 implements Runnable
{
  public final Control control;
  
  public PCodeTask152(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.appelPCode(152);
  }
}
