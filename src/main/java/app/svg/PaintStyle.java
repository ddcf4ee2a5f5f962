package app.svg;

import android.graphics.Paint;

/**
 * The paint of an element's fill or stroke.
 */
public class PaintStyle {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void clear() {
        // reset restores Android's default flags, so the ANTI_ALIAS_FLAG given at construction may
        // not survive a clear.
        paint.reset();
    }
}
