/*
 * Runnable that first calls appelPCode_TLM(33, 5) on the field. Then, only if the field is not
 * inside a ZoneChampHost and has a parent window, it flags the change and calls the window's
 * appelPCode(17).
 */
package app.data;

import app.window.ParentWindow;
import app.ui.tag.layout.ZoneChampHost;

public class FieldModifiedTask implements Runnable
{
  public final FieldView owner;
  public FieldModifiedTask(FieldView field)
  {
    owner = field;
  }
  
  @Override
  public void run()
  {
    owner.appelPCode_TLM(33, 5);
    if (owner.checkType(ZoneChampHost.class) == null)
    {
      ParentWindow window = owner.getFenetreMere();
      if (window != null)
      {
        owner.onModifChamp();
        window.appelPCode(17);
      }
    }
  }
}
