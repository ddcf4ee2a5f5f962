// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLNoeud (not available): a node of an XML document, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;

public class WDXMLNoeud extends QueryRenderer
{
	public WDXMLNoeud()
	{
	}

	public WDXMLNoeud(long id)
	{
		super(id);
	}
}
