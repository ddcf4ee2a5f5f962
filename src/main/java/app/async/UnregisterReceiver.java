/*
 * BroadcastReceiver that starts the held BackgroundJobTask on a received broadcast, then
 * unregisters itself from the delivering context.
 */
package app.async;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.WDBackgroudTaskScheduler;

public class UnregisterReceiver extends BroadcastReceiver
{

	public final BackgroundJobTask task;

	public UnregisterReceiver( WDBackgroudTaskScheduler.BackgroundTaskService service, BackgroundJobTask task )
	{
		this.task = task;
	}

	@Override
	public void onReceive(Context context, Intent intent )
	{
		try
		{
			this.task.execute();
		}
		finally
		{
			// Sits in finally, so the receiver is removed even if execute throws, as AsyncTask
			// does for a task already started.
			context.unregisterReceiver( this );
		}
	}
}
