/*
 * Gives the properties of a PDF text element slots 1 to 7 in an array indexed by EWDPropriete
 * ordinal. Any property a text element lacks keeps 0.
 */
package app.pdf.elements;

/**
 * Classe servant à faire le mapping pour les propriétés de WDPDFElementTexteWL.
 */
public class PdfTextElementPropertyMap {
	/**
	 * The array has one entry per enum constant, so a lookup never goes out of bounds. A zero
	 * entry means the property has no slot in this table.
	 */
	public static final int[] ordinalIndexes = new int[fr.pcsoft.wdjava.core.EWDPropriete.values().length];
	static {
		//-- Populate the indexes array.
		
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE.ordinal()] = 1; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_X.ordinal()] = 2; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y.ordinal()] = 3; } catch (NoSuchFieldError ex) {}
		// PROP_LARGEUR gets 4 here, while PdfPagePropertyMap gives it 1, so each table only holds
		// for its own element type.
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR.ordinal()] = 4; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR.ordinal()] = 5; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICENOM.ordinal()] = 6; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE.ordinal()] = 7; } catch (NoSuchFieldError ex) {}
	}
}
