// Stands in for the framework class fr.pcsoft.wdjava.html.WDHTMLAttribut (not available): an attribute of an HTML node, known by its native identifier.
package fr.pcsoft.wdjava.html;

import app.classmember.JniObject;

public class WDHTMLAttribut extends JniObject
{
	public WDHTMLAttribut()
	{
	}

	public WDHTMLAttribut(long id)
	{
		super(id);
	}
}
