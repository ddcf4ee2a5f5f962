package app.drawing.metrics;

import android.content.res.Resources;

/**
 * Drawing sizes in pixels.
 */
public class Constants {
    /**
     * Read once, when the class loads, from the system display metrics. It is 1 dp in pixels, e.g.
     * 2.0 on a 320 dpi screen.
     */
    public static final float DP1 = Resources.getSystem().getDisplayMetrics().density;
}
