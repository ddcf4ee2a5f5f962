package app.data;

public class LabelUpdateTask implements Runnable
{
  public final ContextClickHandler owner;
  public LabelUpdateTask(ContextClickHandler par1Control)
  {
    owner = par1Control;
  }
  
  @Override
  public void run()
  {
    // Goes through the handler's owner to reach the control and runs its handler number 18.
    owner.owner.control.appelPCode(18);
  }
}
