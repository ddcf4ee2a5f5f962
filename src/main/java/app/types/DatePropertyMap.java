/*
 * Maps each EWDPropriete ordinal to a switch code: PROP_ANNEE 1, PROP_MOIS 2, PROP_JOUR 3, and
 * every other property 0.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class DatePropertyMap {
   public static final int[] ordinalMap = new int[EWDPropriete.values().length];

   static {
      // The NoSuchFieldError guard lets a missing enum constant leave its slot at 0 instead of
      // failing class loading.
      try {
         ordinalMap[EWDPropriete.PROP_ANNEE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_MOIS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_JOUR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
