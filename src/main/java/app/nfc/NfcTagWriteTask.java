/*
 * Writes a TagNFC onto a physical Tag off the UI thread, then returns a result code to the calling
 * activity and finishes it. onPreExecute shows a status message first. onPostExecute reports
 * RESULT_OK, or reports 3 with the error text when the write threw an NfcException.
 */
package app.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import app.messages.MessageCatalog.MessageFormatter;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

import common.text.StringDecoder;

public class NfcTagWriteTask extends AsyncTask<Object, Void, Void>
{
  public static final String[] keys = new String[]{ decodeChars( toChars( "" ) ),
      decodeChars( toChars( "" ) ) };

  public final WDNFCActivity activity;

  public NfcException error = null;

  public NfcTagWriteTask( WDNFCActivity contexte, NfcTaskMarker marker /*Marker used to disambiguate constructor*/ )
  {
    activity = contexte;
  }

  /**
   * params must hold the Tag at index 0 and the TagNFC to write at index 1; only NfcException is
   * caught, and it is kept for onPostExecute.
   */
  @Override
  public Void doInBackground( Object[] params )
  {
    try
    {
      ( ( WDNFCManager.TagNFC ) params[ 1 ] ).a( ( Tag ) params[ 0 ] );
    }
    catch( NfcException ee )
    {
      error = ee;
    }
    return null;
  }

  @Override
  public void onPostExecute( Void result )
  {
    Intent data = new Intent();
    int resultCode = Activity.RESULT_OK;
    if( error != null )
    {
      resultCode = 3;
      // On success the Intent carries no extras; on failure the exception message is added under
      // keys[0].
      data.putExtra( keys[ 0 ], error.getMessage() );
    }
    WDNFCActivity.a( activity, null );
    activity.setResult( resultCode, data );
    activity.finish();
  }

  @Override
  public void onPreExecute()
  {
    super.onPreExecute();
    activity.a( MessageFormatter.format( keys[ 1 ], new String[ 0 ] ) );
  }

  public static String decodeChars( char[] value )
  {
    int count = value.length;
    for( int index = 0, mod = 0; count > index; index++, mod++ )
    {
      mod = mod % 5;
      value[ index ] = ( char ) ( value[ index ] ^ (mod == 0 ? 28 : mod == 1 ? 88 :
        mod == 2 ? 123 : mod == 3 ? 15 : 86) );
    }
    return StringDecoder.decode( value );
  }

  /**
   * A one-character string gets an extra XOR with 86 before decodeChars applies its cycle.
   */
  public static char[] toChars( String value )
  {
    char[] data = value.toCharArray();
    if( data.length == 1 )
      data[ 0 ] = ( char ) ((int)data[ 0 ] ^ (int)86);
    return data;
  }
}
