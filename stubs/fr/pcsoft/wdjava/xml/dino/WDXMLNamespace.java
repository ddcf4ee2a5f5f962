// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLNamespace (not available): a namespace declared in an XML document, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDXMLNamespace extends QueryRenderer
{
	public WDXMLNamespace()
	{
	}

	public WDXMLNamespace(long id)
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
