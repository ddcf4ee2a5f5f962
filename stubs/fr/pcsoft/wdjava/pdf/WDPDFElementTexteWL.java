// Stands in for the framework class fr.pcsoft.wdjava.pdf.WDPDFElementTexteWL (not available): a text element of a PDF page, known by its native identifier.
package fr.pcsoft.wdjava.pdf;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDPDFElementTexteWL extends QueryRenderer
{
	public WDPDFElementTexteWL()
	{
	}

	public WDPDFElementTexteWL(long id)
	{
		super(id);
	}

	@Override
	public EWDPropriete[] computeSupportedProperties()
	{
		return new EWDPropriete[0];
	}

	@Override
	public int computeTypeVarExt()
	{
		return 0;
	}
}
