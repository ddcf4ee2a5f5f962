/*
 * Codes PROP_X as 1 and PROP_Y as 2, indexed by EWDPropriete ordinal, with 0 for any other
 * property when switching on point properties.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PointPropertyMap {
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
   }
}
