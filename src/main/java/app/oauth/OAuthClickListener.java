/*
 * Click listener that forwards every click on its view to the static a method, passing the OAuth
 * activity it was built with.
 */
package app.oauth;

import android.view.View;

import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuthActivity;

public class OAuthClickListener implements View.OnClickListener
{
  public final WDOAuth2Manager$OAuthActivity activity;

  public OAuthClickListener( WDOAuth2Manager$OAuthActivity _activity )
  {
    activity = _activity;
  }

  @Override
  public void onClick( View v )
  {
    WDOAuth2Manager$OAuthActivity.a( activity );
  }
}
