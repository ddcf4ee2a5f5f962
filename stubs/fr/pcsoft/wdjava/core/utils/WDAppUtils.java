// Stands in for the framework class fr.pcsoft.wdjava.core.utils.WDAppUtils (opens a document or address with the system).
package fr.pcsoft.wdjava.core.utils;

import java.io.File;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bridge.AppManager;
import app.ui.error.CodedException;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAppUtils
{
	public static Uri a(File fichier)
	{
		return Uri.fromFile(fichier);
	}

	public static Uri a(String strAdresse) throws CodedException
	{
		Uri uri = strAdresse.contains(":") ? Uri.parse(strAdresse) : a(new File(strAdresse));
		Context context = AppManager.instance.context;
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			throw new CodedException("Cannot open " + strAdresse, e.getMessage());
		}
		return uri;
	}

	public static Uri a(WDObjet... tabObjet)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < tabObjet.length; i++)
			if (i > 0 || !tabObjet[i].isNumerique())
				sb.append(sb.length() == 0 ? "" : "\n").append(tabObjet[i].getString());
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
		String titre = AppManager.instance.selectedUrl;
		AppManager.instance.selectedUrl = null;
		Intent chooser = Intent.createChooser(intent, titre);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppManager.instance.context.startActivity(chooser);
		return null;
	}
}
