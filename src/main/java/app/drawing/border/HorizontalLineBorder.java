/*
 * Border that fills like the other painted borders and strokes one horizontal line at the top of
 * the box.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Paint;

public class HorizontalLineBorder extends PaintedBorder {

    // 1: solid line
    public int style = 1;
    /**
     * Stroke color, 0 when no stroke is drawn
     */
    public int strokeColor = 0;

    public HorizontalLineBorder(int strokeColor, int fillColor) {
        super(fillColor);
        this.strokeColor = strokeColor;
    }


    @Override
    public void setStrokeStyle(int style) {
        // The parent rebuilds the dash effect only when the style actually changes.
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

            // The line's centre lies on y with no inset, so a 4px stroke covers y-2 to y+2.
            canvas.drawLine(0, y, x + w, y, paint);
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
