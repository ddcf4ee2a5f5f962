/*
 * Maps the width property's ordinal to 1 and the height property's to 2, leaving 0 for every other
 * constant; a constant missing at run time is skipped by catching NoSuchFieldError.
 */
package app.drawing.border;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class SizePropertyMap {
	public static final int[] propertyIndex;

	static {
		propertyIndex = new int[EWDPropriete.values().length];
		try {
			propertyIndex[EWDPropriete.PROP_LARGEUR.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_HAUTEUR.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
