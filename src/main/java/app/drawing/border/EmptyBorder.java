/*
 * Border that paints only its fill color, through the inherited rectangle fill, and no stroke;
 * because it is not stroked it reports zero border width and so no padding.
 */
package app.drawing.border;

import android.graphics.Canvas;

public class EmptyBorder extends PaintedBorder {
    public EmptyBorder(int color) {
        super(color);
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
    public int getOpacity() {
        return 0;
    }

    @Override
    public boolean isStroked() {
        return false;
    }

    @Override
    public int getColor() {
        return 0;
    }
}
