// Stands in for the framework class fr.pcsoft.wdjava.geo.WDGeoTracking (not available): the background position tracking.
// It logs its trace and stays on; no code here reads its results, so it keeps none.
package fr.pcsoft.wdjava.geo;

import android.location.Location;
import android.util.Log;

public class WDGeoTracking
{
	public static boolean actif = true;

	public static void a(String message, String[] params)
	{
		Log.d("WDGeoTracking", message);
	}

	/**
	 * Returns actif whatever the outcome given.
	 */
	public static boolean a(boolean succes, String erreur)
	{
		return actif;
	}

	public static void a(float minutes)
	{
	}

	public static void a(Location position)
	{
	}
}
