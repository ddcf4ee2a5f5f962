/*
 * Runnable that calls appelPCode(153) on the control given at construction.
 */
package app.data;

public class ViewRefreshTask implements Runnable
{
  public final Control control;
  
  public ViewRefreshTask(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.appelPCode(153);
  }
}
