// Stands in for the framework class fr.pcsoft.wdjava.net.g (not available): the service that waits for a Wi-Fi connection to settle.
package fr.pcsoft.wdjava.net;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class g extends Service
{
	public boolean c_4 = false;

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
