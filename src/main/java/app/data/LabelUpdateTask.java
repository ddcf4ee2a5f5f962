/*
 * Runnable that reaches the control through the handler's owner and calls its appelPCode(18).
 */
package app.data;

public class LabelUpdateTask implements Runnable
{
  public final ContextClickHandler owner;
  public LabelUpdateTask(ContextClickHandler handler)
  {
    owner = handler;
  }
  
  @Override
  public void run()
  {
    owner.owner.control.appelPCode(18);
  }
}
