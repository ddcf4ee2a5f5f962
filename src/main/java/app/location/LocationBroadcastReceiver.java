/*
 * One-shot receiver that hands a stored Location to WDGeoTracking when its broadcast arrives, and
 * then unregisters itself.
 */
package app.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import fr.pcsoft.wdjava.geo.WDGeoTracking;

public class LocationBroadcastReceiver extends BroadcastReceiver
{
    public final Location location;

    public LocationBroadcastReceiver(LocationTracker tracker, Location location)
    {
        this.location = location;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            WDGeoTracking.a(location);
        }
        finally
        {
            // This runs in finally, so the receiver is removed even if the hand-off to
            // WDGeoTracking throws.
            context.unregisterReceiver(this);
        }
    }
}
