package app.pdf.elements;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL;
import fr.pcsoft.wdjava.pdf.WDPDFPageWL;

/**
 * Classe servant de spécialisation à JniElementCollection pour les éléments texte
 * des WDPDFPageWL.
 */
public class PdfTextElementAdapter
extends JniElementCollection {
	
	/**
	 * Instance de la page destinataire.
	 */
	public final WDPDFPageWL							document;
	
	/**
	 * Instancie un nouvel objet PdfTextElementAdapter.
	 * 
	 * @param vDocument page destinatrice.
	 */
	public PdfTextElementAdapter(WDPDFPageWL vDocument) {
		// The owner here is a page, not a document; the field is still named document.
		super(vDocument);
		document = vDocument;
	}
	
	@Override
	public Class getElementClass() {
		return WDPDFElementTexteWL.class;
	}
	
	@Override
	public int getTypeElement() {
		return 0x6F;
	}
	
	@Override
	public int getMethodId() {
		// Text elements are listed per page through PROP_ELEMENTTEXTE, which is also mapped in
		// PdfPagePropertyMap.
		return document.c(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ELEMENTTEXTE);
	}
	
	@Override
	public boolean isStatic() {
		return false;
	}
}
