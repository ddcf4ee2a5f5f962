/*
 * When run, closes the listener's activity with RESULT_OK, but skips an activity that is already
 * finishing so setResult and finish are not repeated.
 */
package app.nfc;

import android.app.Activity;

public class NfcFinishRunnable implements Runnable
{
  public final NfcBeamCompleteListener host;

  public NfcFinishRunnable( NfcBeamCompleteListener listener )
  {
    host = listener;
  }

  @Override
  public void run()
  {
    if( !host.activity.isFinishing() )
    {
      host.activity.setResult( Activity.RESULT_OK );
      host.activity.finish();
    }
  }
}
