/*
 * Parcelable creator that reads nothing from the Parcel and always returns the shared
 * TagRecordInconnu.c_4 instance, so every unparcelled record is that one object.
 */
package app.nfc;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class TagRecordInconnuCreator implements Parcelable.Creator<WDNFCManager.TagRecordInconnu>
{
  @Override
  public WDNFCManager.TagRecordInconnu createFromParcel( Parcel source )
  {
    return WDNFCManager.TagRecordInconnu.c_4;
  }

  @Override
  public WDNFCManager.TagRecordInconnu[] newArray( int size )
  {
    return new WDNFCManager.TagRecordInconnu[ size ];
  }
}
