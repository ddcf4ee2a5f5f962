// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXPathResultat (not available): the result of an XPath query, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDXPathResultat extends QueryRenderer
{
	public WDXPathResultat()
	{
	}

	public WDXPathResultat(long id)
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
