package app.image.painter;

import android.graphics.Bitmap;

/**
 * An image value painted from a bitmap held in memory.
 */
public class BitmapPainter implements ImagePainter {
    public Bitmap bitmap;
}
