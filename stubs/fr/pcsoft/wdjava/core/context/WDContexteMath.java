// Stands in for the framework class fr.pcsoft.wdjava.core.context.WDContexteMath (not available): a per-thread
// context that holds no state of its own here.
package fr.pcsoft.wdjava.core.context;

import app.context.Context2;

public class WDContexteMath implements Context2
{
	public WDContexteMath(Object unused)
	{
	}

	@Override
	public Context2 resolve(boolean andLock)
	{
		return this;
	}

	@Override
	public void close()
	{
	}
}
