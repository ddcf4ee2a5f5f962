// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDHTTPAvancement (not available): the progress of an HTTP transfer, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.JniObject;

public class WDHTTPAvancement extends JniObject
{
	public WDHTTPAvancement()
	{
	}

	public WDHTTPAvancement(long id)
	{
		super(id);
	}
}
