/*
 * Declares an interface over ItemContainer for hosts that update, flag, swap, clear, validate and
 * refresh indexed items, report whether a selection exists, and decide whether a given WDObjet is
 * accepted.
 */
package app.binding.core;

import app.platform.core.data.items.ItemContainer;

import fr.pcsoft.wdjava.core.WDObjet;

public interface ControlHost<T> extends ItemContainer<T> {
  public void updateRange(int from, int to, boolean dependent);
  public void setItemFlag(int flag, boolean value);
  public void setItemState(int idx, boolean flag, boolean value);
  public void refresh(boolean dependent);
  public boolean hasSelection();
  public boolean matches(int idx, int dependent);
  public boolean accepts(WDObjet comp);
  public void clear();
  public void swapItems(int idx1, int idx2);
  public boolean isItemValid(int idx);
  public boolean isItemVisible(int idx);
}
