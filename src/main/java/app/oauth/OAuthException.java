/*
 * Unchecked exception whose detail text OAuthTokenTask returns as a result extra when reportErrors
 * is set.
 */
package app.oauth;

public final class OAuthException extends RuntimeException
{
  public String detail;
}
