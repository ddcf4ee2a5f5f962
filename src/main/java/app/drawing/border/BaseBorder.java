/*
 * Abstract base for border shapes that holds four insets and an alpha, and splits rendering into
 * two passes that subclasses supply: drawWithPath fills the shape and can add its outline to a
 * Path, and draw strokes the edge. drawInRect and the view-based helpers each work out a box and
 * call one or both passes; where both run, the fill comes first so the stroke lies on top. The
 * view helpers shift the canvas by the view's scroll offset around the calls and shift it back
 * afterwards. copy makes a clone, and getPadding turns the border width into equal padding.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import app.debug.DebugAssert;
import common.text.StringDecoder;

public abstract class BaseBorder implements BorderShape {

    /**
     * Log tag, built once in the static block below and used when cloning fails.
     */
    public static final String TAG;

    public int right;
    public int left;
    public int top;
    public int bottom;
    /**
     * Opacity that subclasses apply to their paint or drawables when drawing; 255 is fully opaque,
     * and setAlpha writes here.
     */
    public int alpha=255;

    // deobfuscates the log tag at class load
    static {
        // Each char is XOR-ed with a key that cycles with its index mod 5, and a one-char array
        // gets one extra XOR first; the result goes through StringDecoder.decode to give TAG.
        char[] chars = ""
                .toCharArray();
        int length = chars.length;
        int index = 0;
        if (length == 1) {
            chars[0] ^= 0x79;
        }
        int length1 = chars.length;
        for (; length1 > index; index++) {
            char ch = chars[index];
            int key = index % 5;
            chars[index] = (char) (ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 121 : 95 : 62 : 123 : 125));
        }
        TAG = StringDecoder.decode(chars);
    }

    @Override
    public int getIntrinsicHeight() {
        return left;
    }
    @Override
    public int getIntrinsicWidth() {
        return bottom;
    }


    @Override
    public boolean hasCorners() {
        return false;
    }

    @Override
    public int getFillStyle() {
        return top;
    }

    /**
     * Stores the four insets as given, with no range check, so negative values are kept.
     */
    public void setInsets(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    @Override
    public int getAlpha() {
        return right;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * Draws in the rect's own coordinates, fill and optional path first and then the stroke; for a
     * rect (10,20)-(110,70) both passes get x=10, y=20, w=100, h=50.
     */
    public void drawInRect(Canvas canvas, Rect rect, Path path)  {
        final int x = rect.left;
        final int y = rect.top;
        final int w = rect.width();
        final int h = rect.height();

        drawWithPath(canvas,x,y,w,h,path);

        draw(canvas,x,y,w,h);
    }

    /**
     * Draws the border with a path that defines the border shape
     * @param canvas Canvas where to draw the border
     * @param path Path used to build the shape we want to draw the border for
     * @param view Attached view
     */
    public void drawWithPath(Canvas canvas, View view, Path path) {
        final int scrollX = view.getScrollX();
        final int scrollY = view.getScrollY();
        // (scrollX | scrollY)==0 only when both offsets are zero, which skips the two translate
        // calls when the view is not scrolled.
        if ((scrollX | scrollY)==0) {
            final int w = view.getWidth();
            final int h = view.getHeight();
            drawWithPath(canvas,0,0,w,h,path);
            draw(canvas,0,0,w,h);
        }
        else {
            // Moving the origin by the scroll offset puts the 0,0 box over the view's visible
            // area; the opposite translate at the end gives the canvas back unchanged for later
            // drawing.
            canvas.translate(scrollX,scrollY);
            final int w = view.getWidth();
            final int h = view.getHeight();
            drawWithPath(canvas,0,0,w,h,path);
            draw(canvas,0,0,w,h);
            canvas.translate(-scrollX,-scrollY);
        }
    }


    /**
     * Same scroll handling as drawWithPath(View), but only the fill pass runs.
     */
    public void drawShapeWithScroll(Canvas canvas, View view, Path path) {
        final int scrollX = view.getScrollX();
        final int scrollY = view.getScrollY();
        if ((scrollX | scrollY)==0) {
            drawWithPath(canvas,0,0,view.getWidth(),view.getHeight(),path);
        }
        else {
            canvas.translate(scrollX,scrollY);
            drawWithPath(canvas,0,0,view.getWidth(),view.getHeight(),path);
            canvas.translate(-scrollX,-scrollY);
        }
    }

    /**
     * Same scroll handling, but only the stroke pass runs and no path is built.
     */
    public void drawWithScrollNoPath(Canvas canvas, View view) {
        final int scrollX = view.getScrollX();
        final int scrollY = view.getScrollY();
        if ((scrollX | scrollY)==0) {
            draw(canvas,0,0,view.getWidth(),view.getHeight());
        }
        else {
            canvas.translate(scrollX,scrollY);
            draw(canvas,0,0,view.getWidth(),view.getHeight());
            canvas.translate(-scrollX,-scrollY);
        }
    }

    /**
     * Shallow clone, so subclasses that own mutable objects replace them in their own copy. clone
     * throws CloneNotSupportedException unless the runtime class implements Cloneable; then the
     * error is logged and this same instance is returned, shared with the caller.
     */
    @Override
    public BorderShape copy() {
        try {
            return (BorderShape) clone();
        }
        catch (CloneNotSupportedException e) {
            // should not happen
            DebugAssert.logError(TAG,e);
            return this;
        }
    }


    @Override
    public boolean getPadding(Rect padding) {
        // Only a stroked border with positive width reports padding, equal on every side; a 3px
        // stroke gives (3,3,3,3) and true, otherwise the rect is zeroed and false returned.
        int len = getMaxBorderWidth();
        if (isStroked() && len>0) {
            padding.set(len,len,len,len);
            return true;
        }
        else {
            padding.set(0,0,0,0);
            return false;
        }
    }
}
