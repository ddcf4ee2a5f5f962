// Stands in for the framework class fr.pcsoft.wdjava.core.utils.WDBackgroudTaskScheduler (scheduled background jobs).
// It gives the system job scheduler and the period; its job service runs no procedure.
package fr.pcsoft.wdjava.core.utils;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import app.bridge.AppManager;

public class WDBackgroudTaskScheduler
{
	public static class BackgroundTaskService extends JobService
	{
		@Override
		public boolean onStartJob(JobParameters params)
		{
			// Returning false tells Android the job is already done, so nothing runs.
			return false;
		}

		@Override
		public boolean onStopJob(JobParameters params)
		{
			return false;
		}
	}

	public static JobScheduler a()
	{
		return (JobScheduler) AppManager.instance.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
	}

	public static long b()
	{
		return 15 * 60 * 1000L;
	}
}
