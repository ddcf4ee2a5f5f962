// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLDocument (not available): an XML document, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDXMLDocument extends QueryRenderer
{
	public WDXMLDocument()
	{
	}

	public WDXMLDocument(long id)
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
