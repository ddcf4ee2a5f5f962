// Stands in for the framework class fr.pcsoft.wdjava.html.WDHTMLNoeud (not available): a node of an HTML document, known by its native identifier.
package fr.pcsoft.wdjava.html;

import app.html.bridge.HtmlNodeBase;

public class WDHTMLNoeud extends HtmlNodeBase
{
	public WDHTMLNoeud()
	{
	}

	public WDHTMLNoeud(long id)
	{
		super(id);
	}
}
