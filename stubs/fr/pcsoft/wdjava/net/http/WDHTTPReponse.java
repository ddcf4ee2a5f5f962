// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDHTTPReponse (not available): an HTTP response, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.JniObject;

public class WDHTTPReponse extends JniObject
{
	public WDHTTPReponse()
	{
	}

	public WDHTTPReponse(long id)
	{
		super(id);
	}
}
