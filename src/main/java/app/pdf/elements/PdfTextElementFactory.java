/*
 * Creates WDPDFElementTexteWL text-element objects for LongObjectFactory callers, either empty or
 * bound to a native handle.
 */
package app.pdf.elements;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Implémentation de LongObjectFactory pour le type WDPDFElementTexteWL.
 */
public class PdfTextElementFactory
implements LongObjectFactory {
	
	@Override
	public WDObjet create() {
		return new fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL();
	}
	
	/**
	 * The handle is forwarded to the constructor with no check made here.
	 */
	@Override
	public AbstractWDProperty create(long pHandle) {
		return new fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL(pHandle);
	}
}
