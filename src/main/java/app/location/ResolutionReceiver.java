/*
 * Receives the broadcast carrying the outcome of a resolution started by
 * LocationTracker.onConnectionFailed. On an OK result it reconnects the tracker's client unless
 * the client is already connecting or connected. On any other result it reports the original error
 * code. In both cases it clears connectionInProgress and unregisters itself from the activity it
 * was registered on.
 */
package app.location;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.text.StringDecoder;

public class ResolutionReceiver extends BroadcastReceiver
{
    public static final String resolutionExtraKey;
    public final LocationTracker tracker;
    /**
     * Error code of the failed ConnectionResult, reported when the resolution does not succeed.
     */
    public final int resultCode;
    public final Activity activity;

    /**
     * At class load, a one-character literal is XORed with 0x18. Every character is then XORed
     * with 59, 14, 56, 74 or 24, chosen by index modulo 5, before StringDecoder.decode runs.
     */
    static
    {
        // Decode the obfuscated extra key
        char[] chars = "".toCharArray();
        int length = chars.length;
        if (length == 1)
        {
            chars[0] ^= 0x18;
        }
        for (int i = 0, key; chars.length > i; ++i)
        {
            switch (i % 5)
            {
                case 0:
                    key = 59;
                    break;
                case 1:
                    key = 14;
                    break;
                case 2:
                    key = 56;
                    break;
                case 3:
                    key = 74;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        resolutionExtraKey = StringDecoder.decode(chars);
    }

    public ResolutionReceiver(LocationTracker tracker, int resultCode, Activity activity)
    {
        this.tracker = tracker;
        this.resultCode = resultCode;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            tracker.connectionInProgress = false;
            // A missing extra reads as 0, which differs from RESULT_OK (-1), so it counts as a
            // failure.
            if (intent.getIntExtra(resolutionExtraKey, 0) == Activity.RESULT_OK)
            {
                if (!tracker.apiClient.isConnecting() && !tracker.apiClient.isConnected())
                {
                    tracker.apiClient.connect();//attemptToConnectApi
                }
            }
            else
            {
                tracker.reportConnectionError(resultCode);
            }
        }
        finally
        {
            activity.unregisterReceiver(this);
        }
    }
}
