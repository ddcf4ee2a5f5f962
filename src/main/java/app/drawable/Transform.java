package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Turns a decoded bitmap into the drawable that shows it.
 */
public interface Transform {
    /**
     * Called once the bitmap is decoded; the returned drawable is what gets shown.
     */
    Drawable createDrawable(Bitmap bitmap);
}
