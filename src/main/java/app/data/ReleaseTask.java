/*
 * Runnable that calls release() on the held control when run, so the release can be deferred.
 */
package app.data;

public class ReleaseTask implements Runnable
{
  public final Control control;
  
  public ReleaseTask(Control control)
  {
    this.control = control;
  }
  
  @Override
  public void run()
  {
    control.release();
  }
}
