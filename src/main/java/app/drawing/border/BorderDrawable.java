/*
 * Adapts a BorderShape to the Drawable API by drawing it over the bounds, passing alpha and color
 * filter on to it, and reporting its padding only when that is enabled.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable that draws a border shape, optionally reporting the border width as padding
 */
public class BorderDrawable extends Drawable {

    public BorderShape border;
    public boolean paddingEnabled;

    public BorderDrawable(BorderShape border, boolean paddingEnabled) {
        this.border = border;
        // A round-rect border is switched to unclamped radii here, so its corners are not limited
        // to half the bounds; this changes the shape object passed in.
        if (this.border instanceof RoundRectBorder) {
            ((RoundRectBorder) this.border).clampRadius = false;
        }

        this.paddingEnabled = paddingEnabled;
    }

    @Override
    public void draw(Canvas canvas) {
        // The cast needs every shape given to this drawable to extend BaseBorder; no path is
        // collected.
        final Rect rect = getBounds();
        ((BaseBorder)border).drawInRect(canvas,rect,null);
    }

    @Override
    public void setAlpha(int i) {
        border.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        border.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent for any border, so the framework never treats the drawable as fully
        // covering its bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // With padding disabled or no border, the padding is zeroed and false returned, so the
        // border adds no inset.
        if (paddingEnabled && border!=null) {
            return border.getPadding(padding);
        }
        else {
            padding.set(0,0,0,0);
            return false;
        }
    }
}
