// Stands in for the framework class fr.pcsoft.wdjava.thread.WDThreadWL (not available): a named thread started by the
// running code, with the message attached to it and its state.
package fr.pcsoft.wdjava.thread;

import app.service.ServiceMessage;
import app.thread.ContextChain;
import app.thread.ContextThread;
import app.threads.ThreadRegistry;
import app.ui.error.CodedException;

public class WDThreadWL extends ContextChain implements ContextThread
{
	public ServiceMessage message = null;
	public final Runnable task;

	public WDThreadWL(String name, Runnable task)
	{
		super(name);
		this.task = task;
	}

	@Override
	public void run()
	{
		try
		{
			task.run();
		}
		finally
		{
			ThreadRegistry.unregister(this);
		}
	}

	public void a(ServiceMessage message) throws CodedException
	{
		this.message = message;
	}

	public void d()
	{
		Thread.yield();
	}

	public int f()
	{
		if (!isAlive())
			return -1;
		return getState() == Thread.State.RUNNABLE ? 1 : 2;
	}
}
