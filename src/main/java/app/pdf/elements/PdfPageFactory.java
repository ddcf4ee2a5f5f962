/*
 * Creates WDPDFPageWL page objects for LongObjectFactory callers, either empty or bound to a
 * native handle.
 */
package app.pdf.elements;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Implémentation de LongObjectFactory pour le type WDPDFPageWL.
 */
public class PdfPageFactory
implements LongObjectFactory {
	
	@Override
	public WDObjet create() {
		return new fr.pcsoft.wdjava.pdf.WDPDFPageWL();
	}
	
	/**
	 * The handle is forwarded unchanged to the constructor.
	 */
	@Override
	public AbstractWDProperty create(long pHandle) {
		return new fr.pcsoft.wdjava.pdf.WDPDFPageWL(pHandle);
	}
}
