package app.pdf.elements;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.pdf.WDPDFDocumentWL;
import fr.pcsoft.wdjava.pdf.WDPDFPieceJointeWL;

/**
 * Classe servant de spécialisation à JniElementCollection pour les pièces jointes
 * du WDPDFDocumentWL.
 */
public class PdfAttachmentAdapter
extends JniElementCollection {
	
	/**
	 * Instance du document destinataire.
	 */
	public final WDPDFDocumentWL							document;
	
	/**
	 * Instancie un nouvel objet PdfAttachmentAdapter.
	 * 
	 * @param vDocument document destinataire.
	 */
	public PdfAttachmentAdapter(WDPDFDocumentWL vDocument) {
		// The document is both the owner of the collection and the object queried for the method
		// ID.
		super(vDocument);
		document = vDocument;
	}
	
	@Override
	public Class getElementClass() {
		return WDPDFPieceJointeWL.class;
	}
	
	@Override
	public int getTypeElement() {
		return 0x6F;
	}
	
	@Override
	public int getMethodId() {
		// Attachments are reached through the document property PROP_PIECEJOINTE, not through a
		// page.
		return document.c(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PIECEJOINTE);
	}
	
	@Override
	public boolean isStatic() {
		return false;
	}
}
