package app.data;

public class ReleaseTask implements Runnable
{
  public final Control control;
  
  public ReleaseTask(Control par1Control)
  {
    control = par1Control;
  }
  
  @Override
  public void run()
  {
    // Releases the control when the task runs on the queue.
    control.release();
  }
}
