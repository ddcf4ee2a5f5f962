/*
 * Abstract AsyncOperation base for work that yields a TagNFC, with its own pair of
 * character-decoding helpers.
 */
package app.nfc;

import app.async.AsyncOperation;

import fr.pcsoft.wdjava.nfc.WDNFCManager;

import common.text.StringDecoder;

public abstract class NfcTagRegistry extends AsyncOperation<WDNFCManager.TagNFC>
{
  static
  {
    final String key[] = { decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ) };
  }

  /**
   * Overwrites each character with itself XORed by a key from a five-value cycle, indexed by
   * position mod 5, then hands the array to StringDecoder.
   */
  public static String decodeChars( char[] value )
  {
    int count = value.length;
    for( int index = 0, mod = 0; count > index; index++, mod++ )
    {
      mod = mod % 5;
      value[ index ] = ( char ) ( value[ index ] ^ (mod == 0 ? 87 : mod == 1 ? 64 :
        mod == 2 ? 28 : mod == 3 ? 104 : 48) );
    }
    return StringDecoder.decode( value );
  }

  public static char[] toChars( String value )
  {
    char[] data = value.toCharArray();
    if( data.length == 1 )
      data[ 0 ] = ( char ) ((int)data[ 0 ] ^ (int)48);
    return data;
  }
}
