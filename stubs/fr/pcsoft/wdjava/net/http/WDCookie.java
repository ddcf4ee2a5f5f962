// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDCookie (not available): an HTTP cookie, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDCookie extends QueryRenderer
{
	public WDCookie()
	{
	}

	public WDCookie(long id)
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
