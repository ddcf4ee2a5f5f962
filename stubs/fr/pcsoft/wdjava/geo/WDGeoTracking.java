// Stands in for the framework class fr.pcsoft.wdjava.geo.WDGeoTracking (not available): the background position tracking (trace, state, next delay, last position).
package fr.pcsoft.wdjava.geo;

import android.location.Location;
import android.util.Log;

public class WDGeoTracking
{
	public static boolean actif = true;
	public static String derniereErreur = null;
	public static float delaiMinutes = 0.0F;
	public static Location dernierePosition = null;

	public static void a(String message, String[] params)
	{
		Log.d("WDGeoTracking", message);
	}

	public static boolean a(boolean succes, String erreur)
	{
		derniereErreur = succes ? null : erreur;
		return actif;
	}

	public static void a(float minutes)
	{
		delaiMinutes = minutes;
	}

	public static void a(Location position)
	{
		dernierePosition = position;
	}
}
