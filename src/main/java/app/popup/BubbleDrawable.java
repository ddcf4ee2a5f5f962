/*
 * Draws a speech-bubble shape, a rounded body with a triangular arrow, filled first and then
 * stroked. The outline is built once in the constructor from the arrow's x position, its side and
 * the size. Changing those fields later does not reshape the path; draw only replays the stored
 * path with the two paints. When arrowAbove is true the arrow hangs below the body; otherwise it
 * rises into a top band of cornerOffset height.
 */
package app.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.ui.fastscroll.DensityUnits;

public class BubbleDrawable extends Drawable {
    public static final int arrowWidth = DensityUnits.dp20;
    /**
     * Height of the band set aside for the arrow: the body's top edge is this far down, and the
     * arrow tip reaches this far past the body.
     */
    public static final int cornerOffset = (DensityUnits.dp10 + DensityUnits.dp6);
    public static final int cornerRadius = DensityUnits.dp10;
    public static final float strokeWidth = DensityUnits.dp1;
    public int arrowX;
    public boolean arrowAbove;
    public int width;
    public int height;
    public Paint fillPaint;
    public Paint strokePaint;
    public Path path;
    public float borderSize = strokeWidth;

    public BubbleDrawable(int arrowX, boolean arrowAbove, int width, int height) {
        this.arrowX = arrowX;
        this.arrowAbove = arrowAbove;
        this.width = width;
        // The stored height excludes the arrow band; e.g. a height of 100 with cornerOffset 32
        // gives a body bottom at 68, and a downward arrow tip at about 100.
        this.height = height - cornerOffset;
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(strokeWidth);
        int right = this.width;
        int bottom = this.height;
        int tipX = this.arrowX;
        boolean above = this.arrowAbove;
        float border = this.borderSize;
        Path path = new Path();
        // Android strokes are centred on the path, so insetting by half the stroke keeps the
        // outline inside the bounds.
        float halfBorder = border / 2.0f;
        float arrowTipX = (float) tipX;
        if (above) {
            // Each corner oval is cornerRadius wide, so the visible corner radius is about half of
            // cornerRadius. Each arcTo sweeps -90 degrees, tracing the outline counter-clockwise
            // from the top-left.
            path.arcTo(new RectF(halfBorder, (float) cornerOffset, (float) cornerRadius, (float) (cornerOffset + cornerRadius)), -90.0f, -90.0f);
            float cornerTop = (float) (bottom - cornerRadius);
            float bodyBottom = ((float) bottom) - halfBorder;
            path.arcTo(new RectF(halfBorder, cornerTop, (float) cornerRadius, bodyBottom), -180.0f, -90.0f);
            float halfArrow = arrowWidth / 2.0f;
            path.lineTo(arrowTipX - halfArrow, bodyBottom);
            // The arrow tip sits cornerOffset below the body on arrowX, and its base is arrowWidth
            // wide and centred on the tip.
            path.lineTo(arrowTipX, bodyBottom + ((float) cornerOffset));
            path.lineTo(arrowTipX + halfArrow, bodyBottom);
            float cornerLeft = (float) (right - cornerRadius);
            path.arcTo(new RectF(cornerLeft, cornerTop, ((float) right) - halfBorder, bodyBottom), 90.0f, -90.0f);
            path.arcTo(new RectF(cornerLeft, (float) cornerOffset, ((float) right) - halfBorder, (float) (cornerOffset + cornerRadius)), 0.0f, -90.0f);
        } else {
            path.arcTo(new RectF(halfBorder, (float) cornerOffset, (float) cornerRadius, (float) (cornerOffset + cornerRadius)), -90.0f, -90.0f);
            float cornerTop = (float) (bottom - cornerRadius);
            float bodyBottom = ((float) bottom) - halfBorder;
            path.arcTo(new RectF(halfBorder, cornerTop, (float) cornerRadius, bodyBottom), -180.0f, -90.0f);
            float cornerLeft = (float) (right - cornerRadius);
            path.arcTo(new RectF(cornerLeft, cornerTop, ((float) right) - halfBorder, bodyBottom), 90.0f, -90.0f);
            path.arcTo(new RectF(cornerLeft, (float) cornerOffset, ((float) right) - halfBorder, (float) (cornerOffset + cornerRadius)), 0.0f, -90.0f);
            float halfArrow = arrowWidth / 2.0f;
            path.lineTo(arrowTipX + halfArrow, (float) cornerOffset);
            // The tip reaches the top of the drawable at halfBorder, and its base lies on the
            // body's top edge at cornerOffset.
            path.lineTo(arrowTipX, halfBorder);
            path.lineTo(arrowTipX - halfArrow, (float) cornerOffset);
        }
        path.close();
        this.path = path;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(this.path, this.fillPaint);
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Alpha and colour-filter requests leave both paints unchanged.
     */
    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
