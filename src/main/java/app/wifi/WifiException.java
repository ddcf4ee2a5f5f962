/*
 * AppException whose numeric code stays 0 unless the public field is changed.
 */
package app.wifi;

import app.ui.error.AppException;

public class WifiException extends AppException
{
  public int code = 0;

  public WifiException(String message)
  {
    super(message);
  }

  @Override
  public final int getCode()
  {
    return this.code;
  }
}
