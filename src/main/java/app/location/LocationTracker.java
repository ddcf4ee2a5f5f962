/*
 * Obtains one location fix from the Google Play services fused provider and passes it to
 * WDGeoTracking. The constructor checks that Play services is available and starts connecting a
 * GoogleApiClient. onConnected then either uses the last known location and finishes, or arms a
 * two-minute TrackingTimeoutTask and requests a single update, which arrives in onLocationChanged.
 * Connection failures go through onConnectionFailed, which may start a resolution watched by
 * ResolutionReceiver, or through reportConnectionError. SharedPreferences keep the previous fix,
 * its time and the last error text between runs.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.thread.UiThread;

import app.launch.ActivityContext;

import app.bridge.AppManager;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.geo.WDGeoTracking;

import java.util.List;

public final class LocationTracker implements LocationListener,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Holds the strings used as preference keys, as intent actions and as WDGeoTracking arguments.
	 * Each is built by decodeString at class load and is referred to only by index.
	 */
	public static final String[] prefKeys;
	/**
	 * Set while a failure resolution is pending so that repeated onConnectionFailed calls are
	 * ignored. It is cleared on connect, on error report and by ResolutionReceiver.
	 */
	public boolean connectionInProgress;
	public GoogleApiClient apiClient;
	public TrackingCallback callback;
	public Runnable timeoutTask;

	static
	{
		prefKeys = new String[] {
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars("")),
				decodeString(stringToChars(""))
		};
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	public LocationTracker(TrackingCallback trackingCallback)
	{
		connectionInProgress = false;
		apiClient = null;
		callback = null;
		timeoutTask = new TrackingTimeoutTask(this);
		WDGeoTracking.a(prefKeys[18], new String[0]);
		callback = trackingCallback;
		// Any result other than SUCCESS goes straight to reportConnectionError, so no client is
		// built and the run ends at once.
		int playServiceError = GooglePlayServicesUtil.isGooglePlayServicesAvailable(callback.getContext());
		if (playServiceError == ConnectionResult.SUCCESS)
		{
			WDGeoTracking.a(prefKeys[20], new String[0]);
			GoogleApiClient.Builder builder = new GoogleApiClient.Builder(callback.getContext());
			Preconditions.checkNotNull(this, "");
			builder.addConnectionCallbacks(this);
			Preconditions.checkNotNull(this, "");
			builder.addOnConnectionFailedListener(this);
			Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
			Preconditions.checkNotNull(api, "");
			builder.addApi(api);
			apiClient = builder.build();
			if (!apiClient.isConnected() || !apiClient.isConnecting())
			{
				WDGeoTracking.a(prefKeys[19], new String[0]);
				apiClient.connect();
			}
		}
		else
		{
			reportConnectionError(playServiceError);
		}
	}

	/**
	 * Removes this listener and disconnects only when a client exists and is connected. Otherwise
	 * only the WDGeoTracking call happens.
	 */
	public void stopTracking()
	{
		WDGeoTracking.a(prefKeys[13], new String[0]);
		if ((apiClient != null) && (apiClient.isConnected()))
		{
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
			apiClient.disconnect();
		}
	}

	/**
	 * Turns the Play services code into its error string and stores it under prefKeys[1] with a
	 * synchronous commit. It then passes the string to WDGeoTracking with false. The finally block
	 * still passes 15.0 on and calls notifyStopped if that hand-off throws.
	 */
	public final void reportConnectionError(int code)
	{
		WDGeoTracking.a(prefKeys[14], new String[0]);
		connectionInProgress = false;
		String localizedMessage = GooglePlayServicesUtil.getErrorString(code);
		SharedPreferences preferences = AppManager.instance.getPreferences();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(prefKeys[1], localizedMessage);
		editor.commit();
		try
		{
			WDGeoTracking.a(false, localizedMessage);
		}
		finally
		{
			WDGeoTracking.a(15.0F);
			notifyStopped();
		}
	}

	public final void notifyStopped()
	{
		WDGeoTracking.a(prefKeys[15], new String[0]);
		if (callback != null) {
			callback.stop();
		}
	}

	@Override
	public void onConnected(Bundle bundle)
	{
		WDGeoTracking.a(prefKeys[3], new String[0]);
		// Clears the stored error text. The connect time is written under prefKeys[2] only when
		// the stored value is 0, which marks that no time has been recorded yet.
		connectionInProgress = false;
		SharedPreferences prefs = AppManager.instance.getPreferences();
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.remove(prefKeys[1]);
		if (prefs.getLong(prefKeys[2], 0L) == 0L) {
			prefsEditor.putLong(prefKeys[2], System.currentTimeMillis() );
		}
		prefsEditor.commit();
		// The last known location is used only when this call returns true and a location exists.
		// In every other case control falls through to request a fresh single update.
		if (WDGeoTracking.a(true, ""))
		{
			Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
			if (lastLocation != null)
			{
				WDGeoTracking.a(prefKeys[12], new String[0]);
				AppManager manager = AppManager.instance;
				cancelTimeoutTask();
				SharedPreferences preferences = manager.getPreferences();
				// If the prefKeys[9] flag is false, the fix is neither stored nor delivered, but
				// notifyStopped still ends the run.
				if (preferences.getBoolean(prefKeys[9], false))
				{
					float previousLat = preferences.getFloat(prefKeys[5], Float.MIN_VALUE);
					float previousLng = preferences.getFloat(prefKeys[4], Float.MIN_VALUE);
					long previousTime = preferences.getLong(prefKeys[11], 0L);
					long currentTime = System.currentTimeMillis();
					SharedPreferences.Editor editor = preferences.edit();
					editor.remove(prefKeys[1]);
					editor.putFloat(prefKeys[5], (float)lastLocation.getLatitude());
					editor.putFloat(prefKeys[4], (float)lastLocation.getLongitude());
					editor.putLong(prefKeys[11], currentTime);
					editor.commit();
					float interval = 1.0F;
					try
					{
						// A running app gets the fix now. If the app is neither running nor
						// started, delivery is deferred to a LocationBroadcastReceiver fired by a
						// broadcast PendingIntent queued on the manager. If it is started but not
						// running, the fix is not delivered here.
						if (manager.isRunning()) {
							WDGeoTracking.a(lastLocation);
						} else if (!manager.isStarted())
						{
							WDGeoTracking.a(prefKeys[6], new String[0]);
							Context context = manager.context;
							context.registerReceiver(new LocationBroadcastReceiver(this, lastLocation),
									new IntentFilter(prefKeys[10]));
							PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
									new Intent(prefKeys[10]),
									0);
							manager.queueIntent(4, pendingIntent);
						}
					}
					finally
					{
						// Pick the next tracking interval from the speed (km/h) since the previous fix
						if ((previousLat != Float.MIN_VALUE) && (previousLng != Float.MIN_VALUE) && (previousTime > 0L))
						{
							// Example: a fix 100 m from the previous one, taken 60 s later, gives
							// 100 / 60 = 1.67 m/s, times 3.6 = 6 km/h, which lands in the up-to-20
							// band, so interval = 1.0. A zero distance over zero seconds yields
							// NaN, every comparison fails, and interval = 0.5.
							float[] distance = new float[1];
							Location.distanceBetween(previousLat, previousLng, lastLocation.getLatitude(), lastLocation.getLongitude(), distance);
							float timeBetween = (currentTime - previousTime) / 1000.0F;
							float speed = distance[0] / timeBetween;
							float speedKmPH = speed * 3.6F;
							if (speedKmPH <= 1.0F) {
								interval = 10.0F;
							} else if (speedKmPH <= 5.0F) {
								interval = 5.0F;
							} else if (speedKmPH <= 20.0F) {
								interval = 1.0F;
							} else {
								interval = 0.5F;
							}
						}
						else
						{
							interval = 0.5F;
						}
						WDGeoTracking.a(prefKeys[8], new String[0]);
						// This runs in finally, so the interval is passed on even if delivery
						// throws.
						WDGeoTracking.a(interval);
					}
				}
				notifyStopped();
				return;
			}
		}
		// The watchdog is armed before the request so that a request that never answers still ends
		// the run after 120000 ms.
		startTimeoutTask();

		LocationRequest locationRequest = new LocationRequest();
		locationRequest.setInterval(1000L);
		locationRequest.setFastestInterval(1000L);
		locationRequest.setNumUpdates(1);
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		WDGeoTracking.a(prefKeys[0], new String[0]);
		LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
	}

	private void startTimeoutTask()
	{
		UiThread.getHandler().postDelayed(timeoutTask, 120000L);
	}

	private void cancelTimeoutTask()
	{
		UiThread.getHandler().removeCallbacks(timeoutTask);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{
		WDGeoTracking.a(prefKeys[16], new String[0]);
		if (connectionInProgress) {
			return;
		}
		connectionInProgress = true;
		int code = connectionResult.getErrorCode();
		Activity activity = ActivityContext.findActivity(true);
		// A resolution needs both a resolvable result and an activity from
		// ActivityContext.findActivity(true). Otherwise the error is reported and the run ends.
		if ((connectionResult.hasResolution() != false) && (activity != null))
		{
			ResolutionReceiver resolutionReceiver = new ResolutionReceiver(this, code, activity);
			activity.registerReceiver(resolutionReceiver, new IntentFilter(prefKeys[17]));
			try
			{
				connectionResult.startResolutionForResult(activity, 4108);
			}
			catch (IntentSender.SendIntentException e)
			{
				// If the resolution intent cannot be sent, the receiver is removed and a plain
				// reconnect is tried. connectionInProgress stays true in that case.
				activity.unregisterReceiver(resolutionReceiver);
				apiClient.connect();//attemptToConnectApi
			}
		}
		else
		{
			reportConnectionError(code);
		}
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// Cancels the watchdog first so it cannot fire after the fix. The fix is then delivered,
		// updates are removed and the client is disconnected before finishing.
		cancelTimeoutTask();
		WDGeoTracking.a(location);
		stopTracking();
		notifyStopped();
	}

	public static void notifyTracker(LocationTracker tracker)
	{
		tracker.notifyStopped();
	}

	/**
	 * Only a one-character string is altered, by XOR with 0x6C. Longer or empty input comes back
	 * as its unchanged char array.
	 */
	public static char[] stringToChars(String value)
	{
		char[] charArray = value.toCharArray();
		int length = charArray.length;

		if (length == 1)
		{
			charArray[0] ^= 0x6C;
		}

		return charArray;
	}

	/**
	 * XORs each character in place with a key picked by its index modulo 5; for example, index 7
	 * gives 7 % 5 = 2 and key 59. StringDecoder.decode then builds the result, and the caller's
	 * array is modified.
	 */
	public static String decodeString(char[] value)
	{
		int length = value.length;
		for (int i = 0, key; length > i; ++i)
		{
			int index = i % 5;
			char current = value[i];

			switch (index)
			{
				case 0:
					key = 123;
					break;
				case 1:
					key = 7;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 38;
					break;
				default:
					key = 108;
					break;
			}

			value[i] = (char)(current ^ key);
		}

		return StringDecoder.decode(value);
	}
}
