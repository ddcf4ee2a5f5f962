// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXPathResultat (not available): the result of an XPath query, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXPathResultat extends JniObject
{
	public WDXPathResultat()
	{
	}

	public WDXPathResultat(long id)
	{
		super(id);
	}
}
