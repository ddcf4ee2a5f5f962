package app.data;

import app.binding.core.ValueSource;
import app.binding.core.source.ValueSourceImpl;
import fr.pcsoft.wdjava.core.WDObjet;

public class IndexedChoiceItem
        extends BaseField
        implements IndexedItem
{
  /**
   * -1 means the item has not been given an index yet.
   */
  public int index = -1;
  
  public IndexedChoiceItem(FieldOwner paramControl, String paramString, ValueSource paramValueSource)
  {
    super(paramControl, paramString);
    // With no source, or a source holding no value, the text set by the base constructor is kept.
    if (paramValueSource != null)
    {
      // Assumes every non-null source is a ValueSourceImpl; any other type throws
      // ClassCastException.
      WDObjet localWDObjet = ((ValueSourceImpl)paramValueSource).value;
      if (localWDObjet != null) {
        text = localWDObjet.getString();
      }
    }
  }
  
  @Override
  public int getIndex()
  {
    return index;
  }
  
  @Override
  public void setIndex(int paramInt)
  {
    index = paramInt;
  }
}
