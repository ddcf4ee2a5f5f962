/*
 * Parcelable creator that builds a new TagRecordText from each Parcel through its two-argument
 * constructor, with null as the second argument, and allocates typed arrays.
 */
package app.nfc;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class TagRecordTextCreator implements Parcelable.Creator<WDNFCManager.TagRecordText>
{
  @Override
  public WDNFCManager.TagRecordText createFromParcel( Parcel source )
  {
    return new WDNFCManager.TagRecordText( source, null );
  }

  @Override
  public WDNFCManager.TagRecordText[] newArray( int size )
  {
    return new WDNFCManager.TagRecordText[ size ];
  }
}
