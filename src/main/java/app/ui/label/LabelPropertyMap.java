/*
 * Lookup table indexed by EWDPropriete ordinal. PROP_POLICETAILLEMIN maps to 1, PROP_CADRE to 2,
 * and every other property to 0.
 */
package app.ui.label;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class LabelPropertyMap {
    public static final int[] PROP_TO_ORDINAL = new int[EWDPropriete.values().length];

    static {
        // A constant missing at run time is skipped, and its slot stays 0.
        try {
            PROP_TO_ORDINAL[EWDPropriete.PROP_POLICETAILLEMIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PROP_TO_ORDINAL[EWDPropriete.PROP_CADRE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
