// Stands in for the framework class fr.pcsoft.wdjava.pdf.WDPDFDocumentWL (not available): a PDF document, known by its native identifier.
package fr.pcsoft.wdjava.pdf;

import app.classmember.JniObject;

public class WDPDFDocumentWL extends JniObject
{
	public WDPDFDocumentWL()
	{
	}

	public WDPDFDocumentWL(long id)
	{
		super(id);
	}
}
