/*
 * Background task that creates a width × height ARGB_8888 Bitmap; the tile argument is not stored.
 */
package app.tilecache;

import android.graphics.Bitmap;

import app.async.SafeTask;

public class BitmapCreateTask extends SafeTask {
    public final int width;
    public final int height;

    public BitmapCreateTask(final CellSurface tile, final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Bitmap.createBitmap throws IllegalArgumentException when width or height is zero or
     * negative.
     */
    @Override
    public Object call() {
        return Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
    }
}
