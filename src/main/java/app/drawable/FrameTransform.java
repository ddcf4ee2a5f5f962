/*
 * Implements Transform by wrapping each bitmap in a RoundedBitmapDrawable and handing it the frame
 * delay given to the constructor.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class FrameTransform implements Transform {
    public long delay = 0;

    public FrameTransform(long delay) {
        this.delay = delay;
    }

    @Override
    public Drawable createDrawable(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(bitmap);
        drawable.setDelay(delay);
        return drawable;
    }
}
