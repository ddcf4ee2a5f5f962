/*
 * Codes PROP_X, PROP_Y, PROP_LARGEUR and PROP_HAUTEUR as 1 to 4, indexed by EWDPropriete ordinal.
 * X and Y get the same codes as in PointPropertyMap, and every other slot stays 0.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class RectPropertyMap {
   public static final int[] ordinalMap = new int[EWDPropriete.values().length];

   static {
      try {
         ordinalMap[EWDPropriete.PROP_X.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_Y.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_LARGEUR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_HAUTEUR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
