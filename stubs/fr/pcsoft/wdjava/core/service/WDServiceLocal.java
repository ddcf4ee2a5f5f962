// Stands in for the framework class fr.pcsoft.wdjava.core.service.WDServiceLocal (not available): the application's
// local service, bound by the application, which keeps the messages of the threads it runs for.
package fr.pcsoft.wdjava.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.bridge.AppManager;
import app.service.ServiceMessage;
import app.service.binder.ServiceBinder;
import app.service.binder.ServiceListener;
import app.thread.ContextThread;

import java.util.ArrayList;

public class WDServiceLocal extends Service implements ServiceListener
{
	public ServiceConnection connection = null;
	public final ArrayList<ContextThread> threads = new ArrayList<ContextThread>();
	public final ArrayList<ServiceMessage> messages = new ArrayList<ServiceMessage>();

	@Override
	public IBinder onBind(Intent intent)
	{
		return new ServiceBinder(this);
	}

	public void a(ServiceConnection connection)
	{
		this.connection = connection;
	}

	public void c()
	{
		if (connection != null && AppManager.instance != null)
		{
			try
			{
				AppManager.instance.context.unbindService(connection);
			}
			catch (IllegalArgumentException ignored)
			{
			}
		}
		connection = null;
		release();
	}

	@Override
	public void release()
	{
		threads.clear();
		messages.clear();
	}

	@Override
	public void dispatch(ContextThread thread)
	{
		threads.add(thread);
	}

	@Override
	public void handle(ServiceMessage message)
	{
		messages.add(message);
	}

	@Override
	public boolean isActive()
	{
		return connection != null;
	}
}
