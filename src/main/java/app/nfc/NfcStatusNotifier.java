/*
 * Builds one message string when the class loads; when run, calls DeviceUtils.vibrate and passes
 * the formatted message to the activity of the provider it was built with.
 */
package app.nfc;

import app.async.DeviceUtils;
import app.messages.MessageCatalog.MessageFormatter;

import common.text.StringDecoder;

public class NfcStatusNotifier implements Runnable
{
  public static final String message;
  static
  {
    // The characters are XORed in place: a one-character array first gets an extra XOR with 42,
    // then each position uses a key from a five-value cycle chosen by index mod 5, so positions 0
    // and 5 share a key.
    char data[] = "".toCharArray();
    if( data.length == 1 )
      data[ 0 ] = ( char ) ((int)data[ 0 ] ^ (int)42);
    int count = data.length;
    for( int index = 0, mod = 0; count > index; index++, mod++ )
    {
      mod = mod % 5;
      data[ index ] = ( char ) ((int)data[ index ] ^ (int)(mod == 0 ? 88 : mod ==
        1 ? 10 : mod == 2 ? 113 : mod == 3 ? 86 : 42));
    }
    message = StringDecoder.decode( data );
  }

  public final NfcBeamMessageProvider provider;

  public NfcStatusNotifier( NfcBeamMessageProvider provider )
  {
    this.provider = provider;
  }

  @Override
  public void run()
  {
    // Runs on the UI thread, because NfcBeamMessageProvider posts it with runOnUiThread.
    DeviceUtils.vibrate( 350 );
    provider.activity.a( MessageFormatter.format( message, new String[ 0 ] ) );
  }
}
