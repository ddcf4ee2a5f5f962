package app.pdf.elements;

/**
 * Classe servant à faire le mapping pour les propriétés de WDPDFPageWL.
 */
public class PdfPagePropertyMap {
	/**
	 * The array is indexed by EWDPropriete ordinal. A value of 0 means the page does not support
	 * that property, so the local indexes start at 1.
	 */
	public static final int[] ordinalIndexes = new int[fr.pcsoft.wdjava.core.EWDPropriete.values().length];
	static {
		//-- Populate the indexes array.
		
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR.ordinal()] = 1; } catch (NoSuchFieldError ex) {}
		// Each entry has its own try block, so a constant that is absent from the runtime enum
		// skips only that entry.
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR.ordinal()] = 2; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_ORIENTATION.ordinal()] = 3; } catch (NoSuchFieldError ex) {}
		try { ordinalIndexes[fr.pcsoft.wdjava.core.EWDPropriete.PROP_ELEMENTTEXTE.ordinal()] = 4; } catch (NoSuchFieldError ex) {}
	}
}
