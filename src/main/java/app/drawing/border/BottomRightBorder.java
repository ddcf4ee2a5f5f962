/*
 * Rectangle border variant that keeps RectBorder's fill but strokes only the bottom and right
 * edges.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BottomRightBorder extends RectBorder {

    public BottomRightBorder(int strokeColor, int fillColor) {
        super(strokeColor, fillColor);
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int w, int h) {
        if (strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha(alpha);

            // Both lines are pulled in by half the stroke width, rounded up, so they fall inside
            // the box; with a 2px stroke the bottom line is at y+h-1 and the right one at x+w-1.
            final float strokeSize = paint.getStrokeWidth() / 2f;
            canvas.drawLine(x, y + h - (int) Math.ceil(strokeSize),
                    x + w, y + h - (int) Math.ceil(strokeSize),
                    paint);

            canvas.drawLine(x + w - (int) Math.ceil(strokeSize), y,
                    x + w - (int) Math.ceil(strokeSize), y + h,
                    paint);
        }
    }
}
