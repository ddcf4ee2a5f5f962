// Stands in for the framework class fr.pcsoft.wdjava.pdf.WDPDFPageWL (not available): a page of a PDF document, known by its native identifier.
package fr.pcsoft.wdjava.pdf;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDPDFPageWL extends QueryRenderer
{
	public WDPDFPageWL()
	{
	}

	public WDPDFPageWL(long id)
	{
		super(id);
	}

	public int c(EWDPropriete prop)
	{
		return prop.ordinal();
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
