package app.ui.fastscroll;

/**
 * Offset of the text shadows, one density-independent pixel.
 */
public class OrderSpec {
    /**
     * Read once at class load, so a later density change is not seen. A density of 2.0 gives a
     * 2-pixel offset.
     */
    public static final float shadowSize = DensityUnits.displayMetrics.density;
}
