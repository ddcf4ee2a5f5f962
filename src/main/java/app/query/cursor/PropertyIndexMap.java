/*
 * Maps property enum ordinals to small case numbers for switching: four listed properties get 1
 * through 4, and every other ordinal stays 0. Each assignment sits in its own try, so a constant
 * absent from the loaded enum leaves its slot at 0 without stopping the others.
 */
package app.query.cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndexMap {
  public static final int[] $SwitchMap$fr$pcsoft$wdjava$core$EWDPropriete = new int[EWDPropriete.values().length];
  
  static {
    try {
      $SwitchMap$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_FICHIERASSOCIE.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_CONTENU.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_VALEUR.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$fr$pcsoft$wdjava$core$EWDPropriete[EWDPropriete.PROP_NULL.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
