/*
 * Border that draws an image resource, loaded by name on the first draw, over the inherited fill
 * and keeps it for later draws. It has no stroke; inset counts as its border width and is added to
 * the values that several base getters return, such as intrinsic width and height. copy and
 * release drop the loaded drawable, so the image is loaded again at the next draw.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.async.StringUtils;
import app.bitmap.BitmapLoader;

public class ImageBorder extends PaintedBorder {
    /**
     * Null until the first successful load, and again after release or in a copy.
     */
    public Drawable drawable = null;
    /**
     * State number used to pick a child of a state-list drawable; 1 or less keeps the list's own
     * choice.
     */
    public int state = 0;
    public int inset = 0;
    /**
     * Resource name
     */
    public String resourceName;

    public ImageBorder(String resourceName, int color,int state,int inset) {
        super(color);
        this.resourceName = resourceName;
        this.state = state;
        this.inset = inset;
    }

    @Override
    public boolean isStroked() {
        return false;
    }

    @Override
    public int getAlpha() {
        return super.getAlpha() + inset;
    }

    @Override
    public int getFillStyle() {
        return super.getFillStyle() + inset;
    }

    @Override
    public int getMaxBorderWidth() {
        // Reported as border width even though no stroke is drawn.
        return inset;
    }

    @Override
    public int getIntrinsicWidth() {
        return super.getIntrinsicWidth() + inset;
    }
    @Override
    public int getIntrinsicHeight() {
        return super.getIntrinsicHeight() + inset;
    }

    @Override
    public void drawWithPath(Canvas canvas, int x, int y, int width, int height, Path path) {
        super.drawWithPath(canvas, x, y, width, height, path);
        // Loads on the first draw that has a name; a failed load clears resourceName so the load
        // is not tried again on every frame.
        if (drawable==null && !StringUtils.isEmpty(resourceName)) {
            Drawable loaded = BitmapLoader.loadDrawable(resourceName);
            // state maps to child index state-1, capped at 3: state 2 picks index 1 and state 5
            // picks index 3.
            if (loaded!=null && state>1 && loaded instanceof StateListDrawable) {
                // pick the drawable for the state, at most the fourth one
                ((StateListDrawable) loaded).selectDrawable(Math.min(3, state-1));
            }
            drawable = loaded;
            if (drawable==null) {
                resourceName = null;
            }
        }
        if (drawable!=null) {
            // The image is stretched over the whole box and takes the current alpha.
            drawable.setBounds(x, y, x + width, y + height);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height) {
        // nothing to do
    }

    @Override
    public void setStrokeStyle(int style) {
        // nothing to do
    }

    @Override
    public void release() {
        this.drawable = null;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public BorderShape copy() {
        ImageBorder res = (ImageBorder)super.copy();
        // Clearing drawable makes the copy load its own instance at its first draw instead of
        // sharing this one.
        res.drawable = null;
        return res;
    }
}
