package app.data;

public class KeyPressTask implements Runnable
{
  public final Control control;
  
  public KeyPressTask(Control par1Control)
  {
    control = par1Control;
  }
  
  @Override
  public void run()
  {
    // Runs the control's handler number 66048 on key press.
    control.appelPCode(66048);
  }
}
