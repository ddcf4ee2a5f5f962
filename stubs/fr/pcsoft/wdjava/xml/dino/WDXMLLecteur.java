// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLLecteur (not available): an XML reader, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDXMLLecteur extends QueryRenderer
{
	public WDXMLLecteur()
	{
	}

	public WDXMLLecteur(long id)
	{
		super(id);
	}

	public static long a(WDXMLLecteur reader)
	{
		return reader.getIdentifiantJNI();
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
