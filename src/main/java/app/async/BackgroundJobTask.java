/*
 * Runs a callback named in a scheduled job's extras on a background thread, then tells its
 * JobService the job is finished, without rescheduling. onPreExecute resolves the callback on the
 * UI thread. If no callback results, or callback.b() is non-null, it logs, cancels the job with
 * the scheduler and cancels the task, so doInBackground is skipped and onCancelled ends the job.
 * Otherwise doInBackground decides whether to run the callback, and onPostExecute finishes the
 * job.
 */
package app.async;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.Log;

import app.bridge.AppManager;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.WDBackgroudTaskScheduler;

public final class BackgroundJobTask extends AsyncTask<Void,Void,JobParameters>
{
	public static final String[] keys = {decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) ),decodeString( toCharArray( "" ) )};

	public JobService service;
	public JobParameters params;
	public WDCallback callback;

	@Override
	public void onPreExecute()
	{
		String s_callback = params.getExtras().getString( keys[2] );
		if ( !StringUtils.isEmpty( s_callback ) )
			callback = WDCallback.a( new WDChaine( s_callback ), 0 );
		
		if ( callback == null || callback.b() != null )
		{
			Log.e( "", keys[0] + s_callback + keys[1] );
			WDBackgroudTaskScheduler.a().cancel( params.getJobId() );

			cancel( false );
		}
	}

	@Override
	public JobParameters doInBackground(Void... voids)
	{
		// run the callback if the app runs in the background or the scheduled delay has passed
		boolean b_isInBackground = AppManager.instance.isInBackground();
		// Milliseconds since the timestamp stored under keys[3]. For example, a value stored 1000
		// ms ago against a scheduler delay of 500 runs the callback even with the app in the
		// foreground.
		long l_elapsedTime = System.currentTimeMillis() - params.getExtras().getLong( keys[3] );

		if ( callback != null && (b_isInBackground || l_elapsedTime >= WDBackgroudTaskScheduler.b()) )
			callback.execute();

		return params;
	}

	@Override
	public void onPostExecute(JobParameters params)
	{
		service.jobFinished( params, false );
	}

	@Override
	public void onCancelled(JobParameters params)
	{
		service.jobFinished( this.params, false );
	}

    public BackgroundJobTask(JobService service, JobParameters params)
    {
        this.service = service;
        this.params = params;
    }

	public static String decodeString(char[] chars)
	{
		for (int i = 0, l = chars.length; i < l; i++)
		{
			int d = 0;
			switch (i % 5)
			{
			case 0:
				d = 58;
				break;
			case 1:
				d = 59;
				break;
			case 3:
				d = 87;
				break;
			case 2:
				d = 29;
				break;
			default:
				d = 37;
			}
			chars[i] ^= d;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toCharArray( String s )
	{
		char[] output = s.toCharArray();

		if( output.length == 1 )
			output[0] ^= 37;

		return output;
	}
}
