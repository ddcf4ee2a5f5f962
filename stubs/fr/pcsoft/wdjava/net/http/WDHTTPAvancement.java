// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDHTTPAvancement (not available): the progress of an HTTP transfer, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDHTTPAvancement extends QueryRenderer
{
	public WDHTTPAvancement()
	{
	}

	public WDHTTPAvancement(long id)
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
