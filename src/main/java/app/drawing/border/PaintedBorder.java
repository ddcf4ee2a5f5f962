/*
 * Base for borders that paint with a single Paint: it owns the paint, a fill color and an optional
 * shader source, fills the box as a rectangle in drawWithPath, and leaves the stroke pass to
 * subclasses. The constructor calls initPaint, so subclass overrides of initPaint and isStroked
 * run before the subclass's own fields are set; the overrides shown only touch paint or return
 * constants. setStrokeStyle builds dash lengths from the stroke width at that moment, so setDepth
 * should come first for the dashes to match the width.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import app.drawing.metrics.Constants;
import app.drawing.paint.source.PaintSource;
import app.drawing.paint.source.ReleasableShaderSource;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public abstract class PaintedBorder extends BaseBorder{

    /**
     * Optional gradient; CircleBorder and RoundRectBorder use it in their fills, but the rectangle
     * fill here does not read it.
     */
    public IWDDegrade gradient;
    public int color = 0;
    public Paint paint = null;
    /**
     * Optional shader source, used as the fill only when it is also a Shader; release casts it to
     * ReleasableShaderSource.
     */
    public PaintSource shader;

    public PaintedBorder(int color) {
        this.color = color;
        this.shader = null;
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        // Stroke defaults apply only to stroked borders: butt caps and miter joins keep corners
        // square, and the width starts at Constants.DP1.
        if (isStroked()) {
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeMiter(Constants.DP1);
            paint.setStrokeWidth(Constants.DP1);
        }
    }

    @Override
    public boolean isStroked() {
        return true;
    }

    @Override
    public int getMaxBorderWidth() {
        if (isStroked()) {
            // Cast to int, so a 1.5px stroke reports 1.
            return (int) paint.getStrokeWidth();
        }
        else {
            return 0;
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint!=null) {
            paint.setColorFilter(cf);
        }
    }

    @Override
    public void setFillColor(int color) {
        this.color = color;
        // Dropping the shader lets the new color become the fill, since a Shader source would
        // otherwise win over it.
        this.shader = null;
    }

    @Override
    public void setStrokeStyle(int style) {
        if (isStroked()) {
            // Dash and gap lengths scale with the current stroke width; at width 2 dashes are 6 on
            // and 2 off, dots 2 and 2, and dash-dot 6,2,2,2. An unknown style leaves the current
            // effect as it is.
            float sz = paint.getStrokeWidth();
            switch(style) {
                case 1 : {
                    // solid line
                    paint.setPathEffect(null);
                    break;
                }
                case 2 : {
                    // dashes
                    paint.setPathEffect(new DashPathEffect(new float[]{3*sz, sz}, 0f));
                    break;
                }
                case 3 : {
                    // dots
                    paint.setPathEffect(new DashPathEffect(new float[]{sz, sz}, 0f));
                    break;
                }
                case 4 : {
                    // dash and dot
                    paint.setPathEffect(new DashPathEffect(new float[] { 3*sz , sz, sz, sz }, 0f));
                    break;
                }
            }
        }
    }

    @Override
    public void setDepth(int d) {
        if (isStroked()) {
            paint.setStrokeWidth(d);
        }
    }

    @Override
    public void drawWithPath(Canvas canvas, int x, int y, int width, int height, Path path) {
        final int right = x + width;
        final int bottom = y + height;

        boolean changePaint;
        // A Shader source wins over color; with neither, nothing is filled but the path still gets
        // the box.
        if (shader instanceof Shader) {
            paint.setAlpha(alpha);
            paint.setShader((Shader)shader);
            changePaint = true;
        }
        else {
            if (color != 0) {
                paint.setShader(null);
                paint.setColor(color);
                paint.setAlpha(alpha);
                changePaint = true;
            } else {
                changePaint = false;
            }
        }

        if (changePaint) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, y, right, bottom, paint);
        }
        // The shader is cleared so the stroke pass that follows does not paint with it.
        if (shader != null) {
            paint.setShader(null);
        }
        if (path!=null) {
            path.addRect(x, y, right, bottom, Path.Direction.CW);
        }
    }


    @Override
    public void release() {
        // After release the paint is gone; initPaint creates a fresh one.
        this.paint = null;
        if (shader!=null) {
            ((ReleasableShaderSource) shader).release();
            shader = null;
        }
    }

    @Override
    public int getFillColor() {
        return color;
    }


    @Override
    public BorderShape copy() {
        PaintedBorder res = (PaintedBorder) super.copy();
        // The copy gets its own Paint, so changing its color or effect leaves this border alone;
        // the shader source and gradient stay shared because clone copies only the references.
        res.paint = this.paint!=null ? new Paint(this.paint) : null;
        return res;
    }


}
