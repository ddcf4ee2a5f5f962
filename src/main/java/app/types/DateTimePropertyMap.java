/*
 * Translates EWDPropriete ordinals into codes 1 through 7 for PROP_ANNEE, PROP_MOIS, PROP_JOUR,
 * PROP_HEURE, PROP_MINUTE, PROP_SECONDE and PROP_MILLISECONDE, in that order. All other properties
 * stay at 0, so callers can switch on the code.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class DateTimePropertyMap {
   /**
    * Sized from the enum's values at class load, so every ordinal indexes within range.
    */
   public static final int[] ordinalMap = new int[EWDPropriete.values().length];

   static {
      // Each catch lets a missing constant skip its code rather than abort the static block.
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

      try {
         ordinalMap[EWDPropriete.PROP_HEURE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_MINUTE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_SECONDE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_MILLISECONDE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
