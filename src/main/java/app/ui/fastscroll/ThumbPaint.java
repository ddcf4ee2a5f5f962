package app.ui.fastscroll;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A gray, translucent fill paint that also holds bounds.
 */
public class ThumbPaint extends Paint {

    public RectF bounds = new RectF();

    public ThumbPaint(){
        super();
        setColor(Color.GRAY);
        setAlpha(80);
        setStyle(Style.FILL);
    }
}
