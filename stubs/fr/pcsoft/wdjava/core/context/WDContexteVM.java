// Stands in for the framework class fr.pcsoft.wdjava.core.context.WDContexteVM (not available): a per-thread
// context that holds no state of its own here.
package fr.pcsoft.wdjava.core.context;

import app.context.ModuleContext;
import app.context.ContextFactory;
import app.context.VmContextFactory;

public class WDContexteVM implements ModuleContext
{
	public static final ContextFactory FACTORY = new VmContextFactory();

	public WDContexteVM(Object unused)
	{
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
