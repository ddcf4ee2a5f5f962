/*
 * Field item holding a settable index, which starts at -1 until set, and whose text can come from
 * a value source.
 */
package app.data;

import app.binding.core.ValueSource;
import app.binding.core.source.ValueSourceImpl;
import fr.pcsoft.wdjava.core.WDObjet;

public class IndexedChoiceItem
        extends BaseField
        implements IndexedItem
{
  public int index = -1;
  
  public IndexedChoiceItem(FieldOwner owner, String defaultText, ValueSource source)
  {
    super(owner, defaultText);
    if (source != null)
    {
      // The cast assumes the source is a ValueSourceImpl. A null source or a null value keeps the
      // text given to the base constructor.
      WDObjet value = ((ValueSourceImpl)source).value;
      if (value != null) {
        text = value.getString();
      }
    }
  }
  
  @Override
  public int getIndex()
  {
    return index;
  }
  
  @Override
  public void setIndex(int index)
  {
    this.index = index;
  }
}
