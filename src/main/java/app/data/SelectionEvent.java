package app.data;

import java.util.EventObject;

public class SelectionEvent  extends EventObject
{
  /**
   * All three fields are public and mutable, so listeners can change what later listeners see.
   */
  public int index = 0;
  public int position = 0;
  public boolean code = false;

  public SelectionEvent(Object par1Source, int par1Index, int par2Position, boolean par3Code)
  {
    super(par1Source);
    index = par1Index;
    position = par2Position;
    code = par3Code;
  }
}
