// Stands in for the framework class fr.pcsoft.wdjava.core.context.WDContexteHTTP (not available): a per-thread
// context of HTTP calls; it holds only their counter.
package fr.pcsoft.wdjava.core.context;

import app.context.ModuleContext;
import app.context.ContextFactory;
import app.context.HttpContextFactory;

public class WDContexteHTTP implements ModuleContext
{
	public static final ContextFactory FACTORY = new HttpContextFactory();

	public int compteur;

	public WDContexteHTTP(Object unused)
	{
	}

	public int b()
	{
		return compteur;
	}

	public void a(int n)
	{
		compteur = n;
	}

	@Override
	public ModuleContext resolve(boolean andLock)
	{
		return this;
	}

	@Override
	public void close()
	{
	}
}
