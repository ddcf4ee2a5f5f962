/*
 * Maps EWDPropriete ordinals to the numbers 1 to 3 for three properties, leaving 0 for every other
 * constant.
 */
package app.oauth;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinalMap {
  public static final int[] ordinalMap = new int[ EWDPropriete.values().length ];
  static {
    // NoSuchFieldError is swallowed, so a constant missing from the runtime enum leaves its slot
    // at 0 instead of failing class loading.
    try {
      ordinalMap[ EWDPropriete.PROP_VALIDE.ordinal() ] = 1;
    } catch( NoSuchFieldError e ){ }
    try {
      ordinalMap[ EWDPropriete.PROP_REPONSESERVEUR.ordinal() ] = 2;
    } catch( NoSuchFieldError e ){ }
    try {
      ordinalMap[ EWDPropriete.PROP_VALEUR.ordinal() ] = 3;
    } catch( NoSuchFieldError e ){ }
  }
}
