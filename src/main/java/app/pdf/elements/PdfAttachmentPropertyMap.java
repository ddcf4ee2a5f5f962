package app.pdf.elements;

/**
 * Classe servant à faire le mapping pour les propriétés de WDPDFPieceJointeWL.
 */
public class PdfAttachmentPropertyMap {
	
	/**
	 * Attachments reuse the date constants that the document map also uses, but with local indexes
	 * 3 and 4 instead of 6 and 7.
	 */
	public static final int[] ordinalIndexes = new int[fr.pcsoft.wdjava.core.EWDPropriete.values().length];
	
	static {
		// -- Populate the indexes array.
		try {
			// Each map numbers its own properties independently starting at 1, so the same
			// constant can have different indexes in different maps.
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_DATECREATION.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_DATEMODIFICATION.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {}
	}
}
