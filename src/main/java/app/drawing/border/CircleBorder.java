/*
 * Circular border. drawWithPath fills a circle centred in the box with the gradient or fill color
 * and can add that circle to a path, and draw strokes a ring inside it. The radius is half the
 * shorter side, so in a box that is not square the circle touches only the two short sides.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CircleBorder extends PaintedBorder {

    /**
     * Stroke color, 0 when no stroke is drawn
     */
    public int strokeColor = 0;
    // 1: solid line
    public int style = 1;

    public CircleBorder(int strokeColor, int fillColor) {
        super(fillColor);
        this.strokeColor = strokeColor;
    }

    @Override
    public boolean hasCorners() {
        return true;
    }

    @Override
    public void initPaint() {
        super.initPaint();
        // Anti-aliasing smooths the curved edge; it is set after the parent has created the paint.
        paint.setAntiAlias(true);
    }

    @Override
    public void setStrokeStyle(int style) {
        if (style!=this.style) {
            this.style = style;
            super.setStrokeStyle(this.style);
        }
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int w, int h) {
        // Skipped when there is no color or the width is zero, since Android draws a zero-width
        // stroke as a hairline.
        if (strokeColor != 0 && paint.getStrokeWidth()>0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha(alpha);
            final float strokeSize = paint.getStrokeWidth() / 2f;
            final float cx = x+w/2f;
            final float cy = y+h/2f;
            // The radius shrinks by half the stroke width so the ring stays inside the box: w=100,
            // h=60 and a 4px stroke give centre (x+50, y+30) and radius 30-2=28.
            canvas.drawCircle(cx,cy,Math.min(w/2f,h/2f)-strokeSize, paint);
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void drawWithPath(Canvas canvas, int x, int y, int width, int height, Path path) {
        final float cx = x+width/2f;
        final float cy = y+height/2f;
        float r = Math.min(width/2f,height/2f);
        boolean changePaint;
        // A gradient wins over the plain fill color; with no gradient and a color of 0, nothing is
        // filled.
        if (gradient!=null) {
            paint.setShader(gradient.a(width,height));
            changePaint=true;
        }
        else if (color!=0) {
            paint.setShader(null);
            paint.setColor(color);
            paint.setAlpha(alpha);
            changePaint=true;
        }
        else {
            changePaint=false;
        }
        if (changePaint) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, r, paint);
        }

        // Clearing the shader afterwards keeps the stroke pass from painting with the gradient.
        if (gradient!=null) {
            paint.setShader(null);
        }

        // The path gets the full-radius circle even when nothing was filled.
        if (path!=null) {
            path.addCircle(cx,cy,r, Path.Direction.CW);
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

    @Override
    public BorderShape copy() {
        CircleBorder res = (CircleBorder)super.copy();
        return res;
    }
}
