/*
 * Codes PROP_MEMBRE, PROP_OCCURRENCE, PROP_CLASSE, PROP_EXISTE, PROP_TYPE and PROP_NOM as 1 to 6
 * in that order, indexed by EWDPropriete ordinal, with 0 for any other property.
 */
package app.types;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class MemberPropertyMap {
   public static final int[] ordinalMap = new int[EWDPropriete.values().length];

   static {
      try {
         ordinalMap[EWDPropriete.PROP_MEMBRE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_CLASSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      // PROP_EXISTE is 4 here but 2 in ExistencePropertyMap, so a code has meaning only within its
      // own table.
      try {
         ordinalMap[EWDPropriete.PROP_EXISTE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_TYPE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[EWDPropriete.PROP_NOM.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
