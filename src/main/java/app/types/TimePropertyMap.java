/*
 * Codes PROP_HEURE, PROP_MINUTE, PROP_SECONDE and PROP_MILLISECONDE as 1 to 4, indexed by
 * EWDPropriete ordinal; other properties read 0.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class TimePropertyMap {
   public static final int[] ordinalMap = new int[EWDPropriete.values().length];

   static {
      // PROP_HEURE is 1 here but 4 in DateTimePropertyMap, so each code must be read with its own
      // table.
      try {
         ordinalMap[EWDPropriete.PROP_HEURE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_MINUTE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_SECONDE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_MILLISECONDE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
