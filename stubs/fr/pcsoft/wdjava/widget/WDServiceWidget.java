// Stands in for the framework class fr.pcsoft.wdjava.widget.WDServiceWidget (not available): the service that runs
// the code of a home-screen widget.
package fr.pcsoft.wdjava.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WDServiceWidget extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
