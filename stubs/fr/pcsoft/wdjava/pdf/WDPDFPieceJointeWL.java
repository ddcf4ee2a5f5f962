// Stands in for the framework class fr.pcsoft.wdjava.pdf.WDPDFPieceJointeWL (not available): a file attached to a PDF document, known by its native identifier.
package fr.pcsoft.wdjava.pdf;

import app.classmember.JniObject;

public class WDPDFPieceJointeWL extends JniObject
{
	public WDPDFPieceJointeWL()
	{
	}

	public WDPDFPieceJointeWL(long id)
	{
		super(id);
	}
}
