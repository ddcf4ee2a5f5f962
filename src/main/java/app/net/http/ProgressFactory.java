package app.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPAvancement;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class ProgressFactory implements LongObjectFactory
{
	@Override
	public WDObjet createProgress()
	{
		return new WDHTTPAvancement();
	}

	@Override
	public AbstractWDProperty createProgress(long value)
	{
		return new WDHTTPAvancement(value);
	}
}
