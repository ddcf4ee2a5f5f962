// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLSignature (not available): an XML signature, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDXMLSignature extends QueryRenderer
{
	public WDXMLSignature()
	{
	}

	public WDXMLSignature(long id)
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
