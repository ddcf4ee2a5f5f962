// Stands in for the framework class fr.pcsoft.wdjava.html.WDHTMLDocument (not available): an HTML document (its root node), known by its native identifier.
package fr.pcsoft.wdjava.html;

import app.html.bridge.HtmlNodeBase;

public class WDHTMLDocument extends HtmlNodeBase
{
	public WDHTMLDocument()
	{
	}

	public WDHTMLDocument(long id)
	{
		super(id);
	}
}
