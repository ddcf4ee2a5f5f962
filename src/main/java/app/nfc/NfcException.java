/*
 * AppException for NFC failures that carries a numeric code, returned by getCode; the code stays
 * -1 unless a constructor sets it.
 */
package app.nfc;

import app.ui.error.AppException;

public class NfcException extends AppException
{
  public int errorCode = -1;
  public NfcException( String message )
  {
    super( message );
  }
  public NfcException( String message, int code )
  {
    super( message );
    errorCode = code;
  }

  public NfcException( String format, String value, int code )
  {
    super( format, value );
    errorCode = code;
  }

  @Override
  public final int getCode()
  {
    return errorCode;
  }
}
