package app.data;

import java.util.EventListener;

public abstract interface SelectionListener
  extends EventListener
{
  /**
   * Called with the event's first and last changed indexes and extending flag already set.
   */
  public abstract void onSelectionChanged(SelectionEvent event);
}
