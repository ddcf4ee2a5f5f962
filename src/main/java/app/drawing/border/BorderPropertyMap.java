/*
 * Builds a table from each property enum constant's ordinal to a small case number, 1 for color
 * through 13 for the bottom-left corner, with 0 for every constant not listed. Code reads
 * propertyIndex[p.ordinal()] to get a dense int to switch on. Each assignment is wrapped so that a
 * constant missing at run time throws NoSuchFieldError, which is caught, leaving that slot 0 and
 * the rest of the mappings in place.
 */
package app.drawing.border;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class BorderPropertyMap {
	public static final int[] propertyIndex;

	static {
		// Sized to the number of enum constants, so every ordinal is a valid index; Java fills it
		// with zeros.
		propertyIndex = new int[EWDPropriete.values().length];
		try {
			propertyIndex[EWDPropriete.PROP_COULEUR.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_BORDS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_TRAIT.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_EPAISSEUR.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_ARRONDI.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_TRAITHAUT.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_TRAITBAS.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_TRAITDROITE.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_TRAITGAUCHE.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_COINHAUTGAUCHE.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_COINHAUTDROITE.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_COINBASDROITE.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_COINBASGAUCHE.ordinal()] = 13;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
