// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXPathResultat (not available): the result of an XPath query, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.QueryRenderer;

public class WDXPathResultat extends QueryRenderer
{
	public WDXPathResultat()
	{
	}

	public WDXPathResultat(long id)
	{
		super(id);
	}
}
