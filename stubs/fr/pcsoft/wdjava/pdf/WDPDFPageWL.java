// Stands in for the framework class fr.pcsoft.wdjava.pdf.WDPDFPageWL (not available): a page of a PDF document, known by its native identifier.
package fr.pcsoft.wdjava.pdf;

import app.classmember.JniObject;

public class WDPDFPageWL extends JniObject
{
	public WDPDFPageWL()
	{
	}

	public WDPDFPageWL(long id)
	{
		super(id);
	}
}
