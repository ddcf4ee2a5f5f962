package app.data;

public class KeyReleaseTask implements Runnable
{
  public final Control control;
  
  public KeyReleaseTask(Control par1Control)
  {
    control = par1Control;
  }
  
  @Override
  public void run()
  {
    // Runs the control's handler number 66049 on key release.
    control.appelPCode(66049);
  }
}
