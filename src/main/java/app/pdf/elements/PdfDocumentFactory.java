/*
 * Creates WDPDFDocumentWL objects for LongObjectFactory callers, either as a new empty document or
 * wrapped around a native handle.
 */
package app.pdf.elements;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.pdf.WDPDFDocumentWL;

/**
 * Implémentation de LongObjectFactory pour le type WDPDFDocumentWL.
 */
public class PdfDocumentFactory
implements LongObjectFactory {
	
	@Override
	public WDObjet create() {
		return new WDPDFDocumentWL();
	}
	
	
	/**
	 * The handle is passed on unchanged, with no check made here.
	 */
	@Override
	public AbstractWDProperty create(long pHandle) {
		return new WDPDFDocumentWL(pHandle);
	}
}
