/*
 * Maps each EWDPropriete constant that a PDF document supports to a slot number from 1 to 10,
 * stored at that constant's ordinal, so a property lookup is a single array read.
 */
package app.pdf.elements;

/**
 * Classe servant à faire le mapping pour les propriétés de WDPDFDocumentWL.
 */
public class PdfDocumentPropertyMap {
	
	/**
	 * The array is sized to the whole enum, so any ordinal is a valid index. For example,
	 * PROP_TITRE's ordinal reads 2, while an unsupported property such as PROP_X reads the default
	 * 0.
	 */
	public static final int[] ordinalIndexes = new int[fr.pcsoft.wdjava.core.EWDPropriete.values().length];
	
	static {
		// -- Populate the indexes array.
		try {
			// Each assignment sits in its own try block. If a constant is missing from the loaded
			// enum, the NoSuchFieldError skips only that entry and the other slots are still
			// filled.
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_VERSIONPDF.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_AUTEUR.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_MOTCLE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_GENERATEUR.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_DATECREATION.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_DATEMODIFICATION.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR.ordinal()] = 8;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_PAGE.ordinal()] = 9;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_PIECEJOINTE.ordinal()] = 10;
		} catch (NoSuchFieldError ex) {}
	}
}
