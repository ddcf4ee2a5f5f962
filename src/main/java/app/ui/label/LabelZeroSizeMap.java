/*
 * Lookup table indexed by EWDPropriete ordinal that gives PROP_VIDESIZERO the value 1 and every
 * other property 0. A constant missing at run time is skipped.
 */
package app.ui.label;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class LabelZeroSizeMap {
    public static final int[] PROP_TO_ORDINAL = new int[EWDPropriete.values().length];

    static {
        try {
            PROP_TO_ORDINAL[EWDPropriete.PROP_VIDESIZERO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
