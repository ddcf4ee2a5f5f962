/*
 * Watchdog Runnable that LocationTracker posts on the UI-thread handler with a two-minute delay.
 * When it runs, it passes trackingTag and then 10.0 to WDGeoTracking, and ends the run through the
 * tracker's notifyStopped.
 */
package app.location;

import fr.pcsoft.wdjava.geo.WDGeoTracking;

import common.text.StringDecoder;

public class TrackingTimeoutTask implements Runnable
{
    public static final String trackingTag;
    public final LocationTracker tracker;

    /**
     * Computed once at class load. A one-character literal is first XORed with 0x13, then each
     * character is XORed with a key picked by its index modulo 5, and StringDecoder.decode runs
     * last.
     */
    static
    {
        // Decode the obfuscated log tag
        char[] chars = "".toCharArray();
        int length = chars.length;
        if (length == 1)
        {
            chars[0] ^= 0x13;
        }
        for (int i = 0, key; chars.length > i; ++i)
        {
            switch (i % 5)
            {
                case 0:
                    key = 86;
                    break;
                case 1:
                    key = 116;
                    break;
                case 2:
                    key = 67;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 19;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        trackingTag = StringDecoder.decode(chars);
    }

    public TrackingTimeoutTask(LocationTracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public void run()
    {
        WDGeoTracking.a(trackingTag, new String[0]);
        WDGeoTracking.a(10.0F);

        LocationTracker.notifyTracker(tracker);
    }
}
