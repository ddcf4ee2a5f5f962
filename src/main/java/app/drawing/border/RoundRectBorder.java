/*
 * Rounded-rectangle border. When rounded is false the fill falls back to the parent's plain
 * rectangle; otherwise it fills a rounded box with the gradient, Shader source or color, in that
 * order of precedence, and can add the same rounded outline to a path. The stroke pass always
 * draws a rounded rectangle inset by half the stroke width. Both passes overwrite the rect field,
 * and the corner radii are capped at half the box unless clampRadius is off.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public class RoundRectBorder extends PaintedBorder {

    /**
     * Stroke color, 0 when no stroke is drawn
     */
    public int strokeColor = 0;

    public int radiusX = 0;
    public int radiusY = 0;
    // 1: solid line
    public int strokeStyle = 1;
    /**
     * Reused by both passes and overwritten on each call; it is null after release.
     */
    public RectF rect = new RectF();
    /**
     * When true the radii are capped at half the box's width and height; BorderDrawable turns this
     * off.
     */
    public boolean clampRadius = true;
    /**
     * Chooses the rounded fill and is also what hasCorners reports.
     */
    public boolean rounded;


    public RoundRectBorder(int strokeColor, int fillColor, int radiusX, int radiusY, boolean rounded) {
        super(fillColor);

        this.strokeColor = strokeColor;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.rounded = rounded;
    }


    @Override
    public void initPaint() {
        super.initPaint();
        paint.setAntiAlias(true);
    }

    @Override
    public void setStrokeStyle(int style) {
        if (style!=strokeStyle) {
            strokeStyle = style;
            super.setStrokeStyle(strokeStyle);
        }
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int w, int h) {
        if (strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAlpha(alpha);
            final float strokeSize = paint.getStrokeWidth() / 2f;
            // Inset by half the stroke width, rounded up, on each side, as RectBorder does.
            rect.set((int)Math.ceil(strokeSize)+x, (int)Math.ceil(strokeSize)+y, x+w-(int)Math.ceil(strokeSize), y+h-(int)Math.ceil(strokeSize));
            int w2, h2;
            // Capping stops opposite corners from overlapping: radiusX 40 on a rect 60px wide
            // gives min(40,30)=30.
            if (clampRadius) {
                w2 = (int) Math.min(radiusX, rect.width() / 2);
                h2 = (int) Math.min(radiusY, rect.height() / 2);
            }
            else {
                w2 = radiusX;
                h2 = radiusY;
            }
            canvas.drawRoundRect(rect, w2, h2, paint);
        }
    }

    @Override
    public boolean hasCorners() {
        return rounded;
    }

    @Override
    public void drawWithPath(Canvas canvas, int x, int y, int width, int height, Path path) {
        // Without rounding, the fill and path use the parent's rectangle, while draw still strokes
        // with rounded corners.
        if (!rounded) {
            super.drawWithPath(canvas, x, y, width, height, path);
            return;
        }

        rect.set(x,y,x+width,y+height);

        int w2, h2;
        if (clampRadius) {
            w2 = (int) Math.min(radiusX, rect.width() / 2);
            h2 = (int) Math.min(radiusY, rect.height() / 2);
        }
        else {
            w2 = radiusX;
            h2 = radiusY;
        }

        boolean changePaint;
        // Alpha is set before the branches so a gradient fill gets it too; setColor replaces the
        // alpha, so the color branch has to set it again after the color.
        paint.setAlpha(alpha);
        if (gradient!=null) {
            paint.setShader(gradient.a(width, height));
            changePaint = true;
        }
        else if (shader instanceof Shader) {
            paint.setAlpha(alpha);
            paint.setShader((Shader)shader);
            changePaint = true;
        }
        else if (color != 0) {
            paint.setShader(null);
            paint.setColor(color);
            paint.setAlpha(alpha);
            changePaint = true;
        }
        else {
            changePaint = false;
        }
        if (changePaint) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(this.rect, w2, h2, this.paint);
        }
        // Clears any shader so the stroke pass paints in plain strokeColor.
        if (gradient!=null || shader!=null) {
            paint.setShader(null);
        }
        if (path!=null) {
            // The path gets the same radii as the fill, even when nothing was filled.
            path.addRoundRect(rect,w2,h2, Path.Direction.CW);
        }
    }

    @Override
    public int getColor() {
        return strokeColor;
    }

    @Override
    public int getOpacity() {
        return strokeStyle;
    }

    @Override
    public void release() {
        super.release();
        this.rect = null;
    }

    @Override
    public BorderShape copy() {
        RoundRectBorder res = (RoundRectBorder)super.copy();
        // The copy gets its own rect, since both passes write into it.
        res.rect = this.rect!=null ? new RectF(this.rect) : null;
        return res;
    }


}
