/*
 * Progress bar that paints a translucent gray rounded rectangle filling its view, then draws the
 * standard progress on top.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.ui.fastscroll.DensityUnits;

public class RoundProgressBar extends ProgressBar {

  public RectF bounds;
  public Paint paint = new Paint();

  public RoundProgressBar(ImageLoadTask task, Context context, AttributeSet attrs,int defStyleAttr) {
    super(context,attrs,defStyleAttr);

    paint.setColor(Color.GRAY);
    // Must follow setColor, which replaces the alpha as well. 80 of 255 keeps the background
    // faint.
    paint.setAlpha(80);
    paint.setStyle(Paint.Style.FILL);

    bounds = new RectF();
  }

  @Override
  public synchronized void onDraw(Canvas canvas) {
    // Reset on every draw so the rectangle follows the current view size.
    bounds.set(0,0,getWidth(),getHeight());
    canvas.drawRoundRect(bounds,DensityUnits.dp5,DensityUnits.dp5,paint);
    super.onDraw(canvas);
  }

}
