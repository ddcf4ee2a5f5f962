// Stands in for the framework class fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuthActivity (not available): the
// activity that shows the OAuth sign-in; a plain stand-in whose cancel action closes it.
package fr.pcsoft.wdjava.net.oauth2;

import android.app.Activity;

public class WDOAuth2Manager$OAuthActivity extends Activity
{
	public static void a(WDOAuth2Manager$OAuthActivity activity)
	{
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
