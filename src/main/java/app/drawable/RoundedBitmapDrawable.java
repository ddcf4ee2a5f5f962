package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.bridge.AppManager;

/**
 * A bitmap drawable that can stand as one frame of an animation, shown for a given delay.
 */
public class RoundedBitmapDrawable extends BitmapDrawable {
    public long delay = 0;

    public RoundedBitmapDrawable(Bitmap bitmap) {
        // Passing the application's resources lets the drawable scale the bitmap for the screen
        // density; AppManager.instance must be set.
        super(AppManager.instance.getResources(), bitmap);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
