/*
 * Creates WDPDFPieceJointeWL attachment objects for LongObjectFactory callers, either empty or
 * bound to an existing native handle.
 */
package app.pdf.elements;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Implémentation de LongObjectFactory pour le type WDPDFPieceJointeWL.
 */
public class PdfAttachmentFactory
implements LongObjectFactory {
	
	@Override
	public WDObjet create() {
		return new fr.pcsoft.wdjava.pdf.WDPDFPieceJointeWL();
	}
	
	/**
	 * The handle goes straight to the constructor with no check made here.
	 */
	@Override
	public AbstractWDProperty create(long pHandle) {
		return new fr.pcsoft.wdjava.pdf.WDPDFPieceJointeWL(pHandle);
	}
}
