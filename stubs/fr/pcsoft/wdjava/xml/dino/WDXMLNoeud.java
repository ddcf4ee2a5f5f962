// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLNoeud (not available): a node of an XML document, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLNoeud extends JniObject
{
	public WDXMLNoeud()
	{
	}

	public WDXMLNoeud(long id)
	{
		super(id);
	}
}
