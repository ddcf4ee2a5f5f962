// Stands in for the framework class fr.pcsoft.wdjava.nfc.WDNFCActivity (not available): the activity that waits for an NFC tag while a read or write runs.
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.os.AsyncTask;

public class WDNFCActivity extends Activity
{
	public AsyncTask<?, ?, ?> tache = null;

	public static void a(WDNFCActivity activite, AsyncTask<?, ?, ?> tache)
	{
		activite.tache = tache;
	}

	public void a(String message)
	{
		setTitle(message);
	}
}
