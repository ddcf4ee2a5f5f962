// Stands in for the framework class fr.pcsoft.wdjava.html.WDHTMLAttribut (not available): an attribute of an HTML node, known by its native identifier.
package fr.pcsoft.wdjava.html;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDHTMLAttribut extends QueryRenderer
{
	public WDHTMLAttribut()
	{
	}

	public WDHTMLAttribut(long id)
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
