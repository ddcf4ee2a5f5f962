/*
 * Border filled with a top-to-bottom platform GradientDrawable that runs from white to the given
 * color, with no stroke and no border width. The fill pass sizes the drawable to the box and draws
 * it, while the stroke pass and the color, style and depth setters do nothing.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;

public class GradientBorder extends BaseBorder {

    public GradientDrawable gradient;

    public GradientBorder(int color) {
        // The gradient starts white at the top and ends in color at the bottom.
        this.gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.WHITE, color});
    }


    @Override
    public void setColorFilter(ColorFilter cf) {
        if (gradient!=null) {
            gradient.setColorFilter(cf);
        }
    }

    @Override
    public boolean isStroked() {
        return false;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public int getFillColor() {
        return 0;
    }

    @Override
    public void setFillColor(int color) {
        // do nothing
    }

    @Override
    public void setStrokeStyle(int strokeStyle) {
        // do nothing
    }

    @Override
    public void setDepth(int d) {
        // do nothing
    }

    @Override
    public int getMaxBorderWidth() {
        return 0;
    }

    @Override
    public void drawWithPath(Canvas canvas, int x, int y, int w,int h, Path path) {
        // Bounds are set on every draw because the box can change between calls, and alpha is
        // applied again so the latest setAlpha takes effect.
        gradient.setBounds(x,y,x+w,y+h);
        gradient.setAlpha(alpha);
        gradient.draw(canvas);
        if (path!=null) {
            path.addRect(x,y,x+w,y+h, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int w, int h) {
        // nothing to do
    }

    @Override
    public void release() {
        // Drops the drawable; setColorFilter and copy check for null afterwards.
        this.gradient = null;
    }


    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public BorderShape copy() {
        GradientBorder res = (GradientBorder)super.copy();
        // A new drawable made from the constant state gives the copy its own bounds, so drawing
        // one copy does not move the other.
        res.gradient = this.gradient!=null ? (GradientDrawable) this.gradient.getConstantState().newDrawable() : null;
        return res;
    }


}
