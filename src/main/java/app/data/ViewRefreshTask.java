package app.data;

public class ViewRefreshTask implements Runnable
{
  public final Control control;
  
  public ViewRefreshTask(Control par1Control)
  {
    control = par1Control;
  }
  
  @Override
  public void run()
  {
    // Runs the control's handler number 153 when the task is posted.
    control.appelPCode(153);
  }
}
