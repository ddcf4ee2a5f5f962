// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLAttribut (not available): an attribute of an XML node, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLAttribut extends JniObject
{
	public WDXMLAttribut()
	{
	}

	public WDXMLAttribut(long id)
	{
		super(id);
	}
}
