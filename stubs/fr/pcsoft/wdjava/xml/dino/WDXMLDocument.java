// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLDocument (not available): an XML document, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLDocument extends JniObject
{
	public WDXMLDocument()
	{
	}

	public WDXMLDocument(long id)
	{
		super(id);
	}
}
