/*
 * Lets LocationTracker get a Context and tell its owner that tracking has ended.
 */
package app.location;

import android.content.Context;

public interface TrackingCallback
{
    void stop();
    Context getContext();
}
