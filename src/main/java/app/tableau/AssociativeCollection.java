/*
 * Declares a collection contract on top of IWDCollection: indexed reads, copying from another
 * instance, filling from an int array, queries for emptiness, size, capacity and read-only or
 * associative status, plus access to the allocator.
 */
package app.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public interface AssociativeCollection extends IWDCollection
{
  public abstract int getElementAt(int index);
  public abstract void copyFrom(AssociativeCollection other);
  public abstract void fillFrom(int[] values, int count);
  public abstract boolean isEmpty();
  public abstract void addElement(WDObjet value);
  public abstract boolean isTableauAssociatif();
  public abstract boolean isReadOnly();
  public abstract int getCapacity();
  public abstract IWDAllocateur getAllocator();
  public abstract int getSize();
}
