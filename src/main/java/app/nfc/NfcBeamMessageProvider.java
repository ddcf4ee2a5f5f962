/*
 * Supplies the NDEF message for a Beam push from a stored tag and, on each request, posts a status
 * notifier to the activity's UI thread.
 */
package app.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class NfcBeamMessageProvider implements NfcAdapter.CreateNdefMessageCallback
{
  public final WDNFCActivity activity;

  public final WDNFCManager.TagNFC tagNfc;

  public NfcBeamMessageProvider( WDNFCActivity activity, WDNFCManager.TagNFC nfc )
  {
    this.activity = activity;
    this.tagNfc = nfc;
  }

  @Override
  public NdefMessage createNdefMessage( NfcEvent event )
  {
    // Android usually calls this on a binder thread rather than the UI thread, so the UI work is
    // posted to the activity instead of run here.
    activity.runOnUiThread( new NfcStatusNotifier( this ) );
    return tagNfc.a();
  }
}
