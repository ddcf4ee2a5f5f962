/*
 * Listens for the end of an NFC push and hands the follow-up to the activity's UI thread, as an
 * NfcFinishRunnable built on this listener.
 */
package app.nfc;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;

public class NfcBeamCompleteListener implements NfcAdapter.OnNdefPushCompleteCallback
{
  public final WDNFCActivity activity;

  public NfcBeamCompleteListener( WDNFCActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onNdefPushComplete( NfcEvent event )
  {
    activity.runOnUiThread( new NfcFinishRunnable( this ) );
  }
}
