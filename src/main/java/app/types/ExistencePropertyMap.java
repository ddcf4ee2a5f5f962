/*
 * Codes PROP_VIDE as 1 and PROP_EXISTE as 2, indexed by EWDPropriete ordinal; every other ordinal
 * reads 0.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class ExistencePropertyMap {
   public static final int[] ordinalMap = new int[EWDPropriete.values().length];

   static {
      try {
         ordinalMap[EWDPropriete.PROP_VIDE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_EXISTE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
