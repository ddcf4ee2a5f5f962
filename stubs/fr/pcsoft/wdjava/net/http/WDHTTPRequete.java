// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDHTTPRequete (not available): an HTTP request, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.JniObject;

public class WDHTTPRequete extends JniObject
{
	public WDHTTPRequete()
	{
	}

	public WDHTTPRequete(long id)
	{
		super(id);
	}
}
