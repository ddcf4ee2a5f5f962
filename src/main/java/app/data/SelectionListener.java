package app.data;

import java.util.EventListener;

public abstract interface SelectionListener
  extends EventListener
{
  /**
   * Called with the event's index, position and code already set.
   */
  public abstract void onSelectionChanged(SelectionEvent par1Selection);
}
