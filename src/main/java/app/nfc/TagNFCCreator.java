/*
 * Parcelable creator that rebuilds each TagNFC from the Parcel through its two-argument
 * constructor, passing null as the second argument.
 */
package app.nfc;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class TagNFCCreator implements Parcelable.Creator<WDNFCManager.TagNFC>
{
  @Override
  public WDNFCManager.TagNFC createFromParcel( Parcel source )
  {
    return new WDNFCManager.TagNFC( source, null );
  }

  @Override
  public WDNFCManager.TagNFC[] newArray( int size )
  {
    return new WDNFCManager.TagNFC[ size ];
  }
}
