/*
 * Builds a table indexed by EWDPropriete ordinal that gives the three listed properties the
 * numbers 1 to 3, while every other slot stays 0.
 */
package app.ui.combo;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class ComboPropertyMap {
    public static final int[] PROP_TO_ORDINAL = new int[EWDPropriete.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the enum at run time leaves
        // only its slot at 0 and class loading still succeeds.
        try {
            PROP_TO_ORDINAL[EWDPropriete.PROP_TEXTESAISIEOBLIGATOIRE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PROP_TO_ORDINAL[EWDPropriete.PROP_SAISIEINVALIDEBLOQUANTE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PROP_TO_ORDINAL[EWDPropriete.PROP_SAISIEOBLIGATOIRE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
