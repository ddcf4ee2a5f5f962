package app.data;

public class SizeToContentTask implements Runnable
{
  public final Control control;
  
  public SizeToContentTask(Control par1Control)
  {
    control = par1Control;
  }
  
  @Override
  public void run()
  {
    // Runs later on the queue, after the pending layout has been applied.
    control.wrapSizeToContent();
  }
}
