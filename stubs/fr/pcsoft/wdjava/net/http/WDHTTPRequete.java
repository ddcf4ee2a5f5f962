// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDHTTPRequete (not available): an HTTP request, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDHTTPRequete extends QueryRenderer
{
	public WDHTTPRequete()
	{
	}

	public WDHTTPRequete(long id)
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
