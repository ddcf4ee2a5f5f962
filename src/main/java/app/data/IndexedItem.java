/*
 * Contract for objects that store and report one integer index.
 */
package app.data;

public interface IndexedItem
{
  public abstract void setIndex(int index);
  
  public abstract int getIndex();
}
