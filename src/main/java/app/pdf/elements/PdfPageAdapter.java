package app.pdf.elements;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.pdf.WDPDFDocumentWL;
import fr.pcsoft.wdjava.pdf.WDPDFPageWL;

/**
 * Classe servant de spécialisation à JniElementCollection pour les pages de WDPDFDocumentWL.
 */
public class PdfPageAdapter
extends JniElementCollection {
	/**
	 * Instance du document destinataire.
	 */
	public final WDPDFDocumentWL	document;
	
	/**
	 * Instancie un nouvel objet PdfPageAdapter.
	 * 
	 * @param vDocument document destinataire.
	 */
	public PdfPageAdapter(WDPDFDocumentWL vDocument) {
		// The document is passed to the parent collection and is also kept here for getMethodId.
		super(vDocument);
		document = vDocument;
	}
	
	@Override
	public Class getElementClass() {
		return WDPDFPageWL.class;
	}
	
	@Override
	public int getTypeElement() {
		// All three PDF collection adapters return the same element type code.
		return 0x6F;
	}
	
	@Override
	public int getMethodId() {
		// The method ID is looked up on the owning document through PROP_PAGE, so it depends on
		// that instance.
		return document.c(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PAGE);
	}
	
	@Override
	public boolean isStatic() {
		return false;
	}
}
