/*
 * Builds a lookup from EWDPropriete ordinals to the numbers 1 to 7 for seven formatting and
 * validation properties, leaving 0 for every other constant, so callers can branch on one small
 * int per property.
 */
package app.form.datetime;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinals {
    public static final int[] ordinalMap;
    
    static {
        // The array is sized from the enum at load time, so every constant's ordinal is in range;
        // entries never set stay 0.
        ordinalMap = new int[EWDPropriete.values().length];
        // Each entry has its own try, so a constant missing from the enum at run time raises a
        // NoSuchFieldError that is ignored and leaves only that entry at 0.
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_FORMATEENENTREE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_FORMATEENSORTIE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_FORMATEENSAISIE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_VALIDEENSAISIE.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_VALIDEENSORTIE.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_VERIFIESISAISIEVALIDE.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            PropertyOrdinals.ordinalMap[EWDPropriete.PROP_FORMATEENAFFECTATION.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
