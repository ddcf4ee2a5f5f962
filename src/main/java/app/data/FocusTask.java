/*
 * Runnable that returns at once if the handler's control is released. Otherwise it reports the
 * focus change through the hierarchy, records the control as the focus manager's focusable, then
 * calls appelPCode 11 and then 15.
 */
package app.data;

import app.focus.FocusManager;
import app.focus.FocusNode;

public class FocusTask implements Runnable
{
  public final FocusChangeHandler owner;
      
  @Override
  public void run()
  {
    if (owner.owner.isReleased()) {
      return;
    }
    owner.owner.onFocusChangedInHierarchy(owner.owner, true);
    FocusNode node = FocusManager.getInstance();
    node.focusable = owner.owner;
    owner.owner.appelPCode(11);
    owner.owner.appelPCode(15);
  }
  
  public FocusTask(FocusChangeHandler handler)
  {
    owner = handler;
  }
}
