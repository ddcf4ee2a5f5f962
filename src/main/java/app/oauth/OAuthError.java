/*
 * AppException for OAuth failures that carries only a message.
 */
package app.oauth;

import app.ui.error.AppException;

public final class OAuthError extends AppException
{
  public OAuthError( String message )
  {
    super( message );
  }
}
