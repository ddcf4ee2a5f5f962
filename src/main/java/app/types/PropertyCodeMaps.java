/*
 * Builds two ordinal-to-code tables in a single static block. propertyMap codes PROP_JOUR,
 * PROP_HEURE, PROP_MINUTE, PROP_SECONDE and PROP_MILLISECONDE as 1 to 5. dateCodeMap codes
 * DateUnit YEAR, MONTH, DAY, HOUR, MINUTE and SECOND as 1 to 6. Unlisted constants in either enum
 * read 0.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyCodeMaps {
   public static final int[] propertyMap = new int[EWDPropriete.values().length];
   /**
    * A blank final field, assigned exactly once in the static block, after propertyMap is filled.
    */
   public static final int[] dateCodeMap;

   static {
      try {
         // PROP_JOUR is 1 here but 3 in DateTimePropertyMap; the numbering is local to this table.
         propertyMap[EWDPropriete.PROP_JOUR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyMap[EWDPropriete.PROP_HEURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyMap[EWDPropriete.PROP_MINUTE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyMap[EWDPropriete.PROP_SECONDE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyMap[EWDPropriete.PROP_MILLISECONDE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      // Sized from DateUnit.values(), so any DateUnit ordinal stays in range; constants without a
      // listed code read 0.
      dateCodeMap = new int[DateUnit.values().length];

      try {
         dateCodeMap[DateUnit.YEAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         dateCodeMap[DateUnit.MONTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         dateCodeMap[DateUnit.DAY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         dateCodeMap[DateUnit.HOUR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         dateCodeMap[DateUnit.MINUTE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         dateCodeMap[DateUnit.SECOND.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
