/*
 * Event that carries its source, the first and last indexes of a selection change, and an
 * extending flag.
 */
package app.data;

import java.util.EventObject;

public class SelectionEvent  extends EventObject
{
  public int first = 0;
  public int last = 0;
  public boolean extending = false;

  public SelectionEvent(Object source, int first, int last, boolean extending)
  {
    super(source);
    this.first = first;
    this.last = last;
    this.extending = extending;
  }
}
