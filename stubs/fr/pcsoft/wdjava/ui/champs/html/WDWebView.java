// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.html.WDWebView: an HTML field and the
// interface its pages call.
package fr.pcsoft.wdjava.ui.champs.html;

import app.data.Control;
import app.ui.layout.web.WebMarker;

public class WDWebView extends Control
{
	public WebMarker e;

	/**
	 * The object that the field's pages call.
	 */
	public static class JSInterface
	{
		public WDWebView a;
	}
}
