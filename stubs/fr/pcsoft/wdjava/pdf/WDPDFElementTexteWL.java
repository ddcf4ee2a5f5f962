// Stands in for the framework class fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL (not available): a text element of a PDF page, known by its native identifier.
package fr.pcsoft.wdjava.pdf;

import app.classmember.JniObject;

public class WDPDFElementTexteWL extends JniObject
{
	public WDPDFElementTexteWL()
	{
	}

	public WDPDFElementTexteWL(long id)
	{
		super(id);
	}
}
