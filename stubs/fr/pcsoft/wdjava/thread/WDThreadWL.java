// Stands in for the framework class fr.pcsoft.wdjava.thread.WDThreadWL (not available): a named thread started by the
// running code, with the message attached to it (a notification is posted while the thread runs) and its state.
package fr.pcsoft.wdjava.thread;

import app.service.ServiceMessage;
import app.thread.ContextChain;
import app.thread.ContextThread;
import app.threads.ThreadRegistry;
import app.ui.error.CodedException;
import fr.pcsoft.wdjava.notification.WDNotification;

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
			if (message instanceof WDNotification)
				((WDNotification) message).supprime();
		}
	}

	public void a(ServiceMessage message) throws CodedException
	{
		if (this.message instanceof WDNotification && this.message != message)
			((WDNotification) this.message).supprime();
		this.message = message;
		if (message instanceof WDNotification)
			((WDNotification) message).affiche(true);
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
