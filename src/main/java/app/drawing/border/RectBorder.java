/*
 * Rectangle border: the inherited fill covers the box, and draw strokes a rectangle inset by half
 * the stroke width so the whole stroke stays inside. BottomRightBorder builds on this class.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RectBorder extends PaintedBorder {

    // 1: solid line
    public int style = 1;
    /**
     * Stroke color, 0 when no stroke is drawn
     */
    public int strokeColor;

    public RectBorder(int strokeColor, int fillColor) {
        super(fillColor);
        this.strokeColor = strokeColor;
    }

    @Override
    public void setStrokeStyle(int style) {
        // style starts at 1, so passing 1 before any other style leaves the paint's default solid
        // line in place.
        if (style!=this.style) {
            this.style = style;
            super.setStrokeStyle(this.style);
        }
    }


    @Override
    public void draw(Canvas canvas, int x, int y, int w, int h) {
        if (strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha(alpha);
            final float strokeSize = paint.getStrokeWidth() / 2f;

            // Insetting each edge by ceil(width/2) keeps the stroke inside the box: a 3px stroke
            // on (0,0,100,50) draws the rectangle (2,2,98,48).
            final int left = x + (int) Math.ceil(strokeSize);
            final int top = y + (int) Math.ceil(strokeSize);
            final int right = x + w - (int) Math.ceil(strokeSize);
            final int bottom = y + h - (int) Math.ceil(strokeSize);
            canvas.drawRect(left,top,right,bottom,paint);
        }
    }

    @Override
    public int getColor() {
        return strokeColor;
    }

    @Override
    public int getOpacity() {
        return style;
    }
}
