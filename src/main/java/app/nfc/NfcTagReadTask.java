/*
 * Reads an NFC tag off the UI thread, returns the outcome to the calling activity as a result
 * Intent, then finishes that activity. onPreExecute shows a formatted status message before the
 * background work starts. doInBackground converts the Tag into a TagNFC and keeps any
 * NfcException. onPostExecute picks the result code and extra from whichever of the two is set.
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

public class NfcTagReadTask extends AsyncTask<Object, Void, WDNFCManager.TagNFC>
{

  // Cheap obfuscation
  public static final String[] keys = new String[]{ decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ),
      decodeChars( toChars( "" ) ) };

  public final WDNFCActivity activity;

  /**
   * Written in doInBackground and read in onPostExecute; AsyncTask makes the background write
   * visible to the UI-thread callback.
   */
  public NfcException error = null;

  public NfcTagReadTask( WDNFCActivity contexte, NfcTaskMarker marker /*Marker used to disambiguate constructor*/ )
  {
    activity = contexte;
  }

  @Override
  public WDNFCManager.TagNFC doInBackground( Object[] params )
  {
    Tag tag = (Tag)params[0];
    WDNFCManager.TagNFC tagNfc = null;
    // A null Tag skips conversion, so the task yields null with no error, and onPostExecute then
    // reports code 2 with an empty message.
    if( tag != null )
    {
      try
      {
        tagNfc = WDNFCManager.TagNFC.b( tag );
      }
      catch( NfcException ee )
      {
        error = ee;
      }
    }
    return tagNfc;
  }

  @Override
  public void onPostExecute( WDNFCManager.TagNFC result )
  {
    Intent data = new Intent();
    int resultCode;
    if( result != null )
    {
      resultCode = Activity.RESULT_OK;
      data.putExtra( keys[ 2 ], result );
    }
    else
    {
      // Code 2 marks a failed read, distinct from RESULT_OK (-1) and from the 3 that
      // NfcTagWriteTask uses.
      resultCode = 2;
      data.putExtra( keys[ 1 ], error != null ? error.getMessage() : "" );
    }
    WDNFCActivity.a( activity, null );
    activity.setResult( resultCode, data );
    activity.finish();
  }

  @Override
  public void onPreExecute()
  {
    super.onPreExecute();
    activity.a( MessageFormatter.format( keys[ 0 ], new String[ 0 ] ) );
  }

  /**
   * XORs the array in place with a five-value key cycle chosen by index mod 5, then decodes the
   * result with StringDecoder; the caller's array is overwritten.
   */
  public static String decodeChars( char[] value )
  {
    int count = value.length;
    for( int index = 0, mod = 0; count > index; index++, mod++ )
    {
      mod = mod % 5;
      value[ index ] = ( char ) ( value[ index ] ^ (mod == 0 ? 122 : mod == 1 ? 121 :
        mod == 2 ? 26 : mod == 3 ? 95 : 118) );
    }
    return StringDecoder.decode( value );
  }

  public static char[] toChars( String value )
  {
    char[] data = value.toCharArray();
    if( data.length == 1 )
      data[ 0 ] = ( char ) ((int)data[ 0 ] ^ (int)118);
    return data;
  }
}
