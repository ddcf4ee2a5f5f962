/*
 * Registers two callbacks on an NfcAdapter, one that supplies the push message from the tag and
 * one for push completion, both bound to the same activity.
 */
package app.nfc;

import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class NfcBeamHelper extends WDNFCManager
{
  public static final void enableBeam( NfcAdapter adapter, TagNFC tag, WDNFCActivity activity )
  {
    adapter.setOnNdefPushCompleteCallback( new NfcBeamCompleteListener( activity ), activity );
    adapter.setNdefPushMessageCallback( new NfcBeamMessageProvider( activity, tag ), activity );
  }
}
