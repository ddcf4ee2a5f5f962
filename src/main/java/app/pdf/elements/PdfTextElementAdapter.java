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
	public final WDPDFPageWL							page;
	
	/**
	 * Instancie un nouvel objet PdfTextElementAdapter.
	 * 
	 * @param vPage page destinatrice.
	 */
	public PdfTextElementAdapter(WDPDFPageWL vPage) {
		super(vPage);
		page = vPage;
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
		return page.c(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ELEMENTTEXTE);
	}
	
	@Override
	public boolean isStatic() {
		return false;
	}
}
