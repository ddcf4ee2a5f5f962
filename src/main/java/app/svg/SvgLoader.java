package app.svg;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An SVG document drawn into a picture. The application packages no SVG image and brings no SVG
 * parser, so no document is ever read: the loaders return null and callers use their other
 * decoders.
 */
public final class SvgLoader {
    /**
     * Never assigned in this class, so a ScaledSvgDrawable built on it draws nothing unless
     * picture is set from outside.
     */
    public Picture picture;

    public static SvgLoader fromPath(String path) {
        return null;
    }

    public static SvgLoader fromResource(int resId) {
        return null;
    }

    public static Drawable drawableFromBytes(byte[] data) {
        return null;
    }

    public static Drawable toDrawable(SvgLoader loader) {
        return null;
    }

    public static Bitmap renderBitmap(SvgLoader loader, int width, int height) {
        return null;
    }

    /**
     * Also returns null, so callers cannot size a document through this method.
     */
    public RectF getBoundsForDpi(float dpi) {
        return null;
    }

    /**
     * Has nothing to free, and picture is left as it is.
     */
    public void release() {
    }
}
