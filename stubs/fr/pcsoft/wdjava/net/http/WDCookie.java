// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDCookie (not available): an HTTP cookie, known by its native identifier.
package fr.pcsoft.wdjava.net.http;

import app.classmember.JniObject;

public class WDCookie extends JniObject
{
	public WDCookie()
	{
	}

	public WDCookie(long id)
	{
		super(id);
	}
}
