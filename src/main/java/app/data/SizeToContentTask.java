/*
 * Runnable that resizes the held control to wrap its content each time it runs.
 */
package app.data;

public class SizeToContentTask implements Runnable
{
  public final Control control;
  
  public SizeToContentTask(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.wrapSizeToContent();
  }
}
