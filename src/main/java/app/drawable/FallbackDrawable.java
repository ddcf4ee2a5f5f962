/*
 * Each method returns a drawable, or null when the image cannot be had. Resources are read through
 * the application's resources, and files and byte arrays are decoded through BitmapFactory.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.bridge.AppManager;

/**
 * Last attempt at showing an image the usual loaders could not: the platform decoder alone,
 * or no drawable.
 */
public class FallbackDrawable {

    public static Drawable forResource(int resId) {
        try {
            // A missing resource id raises Resources.NotFoundException, a RuntimeException, which
            // is caught here to give null; no theme is passed.
            return AppManager.instance.getResources().getDrawable(resId, null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Drawable forPath(String path) {
        return toDrawable(BitmapFactory.decodeFile(path));
    }

    public static Drawable forBytes(byte[] data) {
        // Null bytes give null. BitmapFactory also returns null for data it cannot decode, and
        // toDrawable passes that on.
        return data == null ? null : toDrawable(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    private static Drawable toDrawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(AppManager.instance.getResources(), bitmap);
    }
}
