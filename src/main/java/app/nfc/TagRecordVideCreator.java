/*
 * Parcelable creator that reads nothing from the Parcel and always returns the shared
 * TagRecordVide.c_4 instance, so every unparcelled record is that same object.
 */
package app.nfc;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class TagRecordVideCreator implements Parcelable.Creator<WDNFCManager.TagRecordVide>
{
  @Override
  public WDNFCManager.TagRecordVide createFromParcel( Parcel source )
  {
    return WDNFCManager.TagRecordVide.c_4;
  }

  @Override
  public WDNFCManager.TagRecordVide[] newArray( int size )
  {
    return new WDNFCManager.TagRecordVide[ size ];
  }
}
