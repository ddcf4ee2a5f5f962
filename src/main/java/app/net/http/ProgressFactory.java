/*
 * Builds HTTP progress objects, either empty or initialized from a long value, for callers that
 * work through the LongObjectFactory interface.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPAvancement;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class ProgressFactory implements LongObjectFactory
{
	@Override
	public WDObjet create()
	{
		return new WDHTTPAvancement();
	}

	@Override
	public AbstractWDProperty create(long value)
	{
		return new WDHTTPAvancement(value);
	}
}
