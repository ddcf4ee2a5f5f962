/*
 * Stretches the loader's picture to the drawable's current bounds, while reporting the fixed width
 * and height as its intrinsic size. Alpha and color filter calls have no effect.
 */
package app.svg;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws an SVG document scaled to its bounds, with a given intrinsic size.
 */
public final class ScaledSvgDrawable extends Drawable {
    public final SvgLoader loader;
    public final int width;
    public final int height;

    public ScaledSvgDrawable(SvgLoader loader, int width, int height) {
        this.loader = loader;
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws nothing while the loader holds no picture; the picture is read on every draw.
        if (loader.picture != null) {
            canvas.drawPicture(loader.picture, new RectF(getBounds()));
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT, so what lies beneath is not assumed to be covered.
        return PixelFormat.TRANSLUCENT;
    }
}
