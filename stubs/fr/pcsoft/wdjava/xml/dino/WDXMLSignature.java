// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLSignature (not available): an XML signature, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLSignature extends JniObject
{
	public WDXMLSignature()
	{
	}

	public WDXMLSignature(long id)
	{
		super(id);
	}
}
