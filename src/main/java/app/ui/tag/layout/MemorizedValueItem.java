/*
 * Record that keeps a value given at construction, possibly null, and returns it from
 * getValeurMemorisee().
 */
package app.ui.tag.layout;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Élément qui conserve une valeur mémorisée, renvoyée par getValeurMemorisee().
 */
public class MemorizedValueItem extends Record {
  public WDObjet memorizedValue = null;

  public MemorizedValueItem(ElementList parent, WDObjet[] dataList, WDObjet memorizedValue) {
    super(parent,dataList);
    this.memorizedValue = memorizedValue;
  }

  @Override
  public WDObjet getValeurMemorisee() {
    return memorizedValue;
  }

}
