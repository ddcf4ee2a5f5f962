// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLSignatureInformationCleX509 (not available): the X509 key information of an XML signature, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDXMLSignatureInformationCleX509 extends QueryRenderer
{
	public WDXMLSignatureInformationCleX509()
	{
	}

	public WDXMLSignatureInformationCleX509(long id)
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
