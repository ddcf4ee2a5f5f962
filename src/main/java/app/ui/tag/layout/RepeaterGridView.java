/*
 * GridView for a horizontal WDZoneRepetee. It lets the repeater intercept touches first, prepares
 * the renderer before each draw, and sizes its width from the item count.
 */
package app.ui.tag.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.GridView;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class RepeaterGridView extends GridView {
    public final WDZoneRepetee repetee;

    public RepeaterGridView(WDZoneRepetee repetee, Context context) {
        super(context);
        this.repetee = repetee;
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (WDZoneRepetee.a(this.repetee, motionEvent)) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public void draw(Canvas canvas) {
        this.repetee.C1.b();
        super.draw(canvas);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so adding EXACTLY to the size makes an
        // exact spec. An s1 of 100 with 5 items gives exactly 500.
        int itemWidth = this.repetee.s1;
        // Exactly the width of all items side by side
        super.onMeasure((itemWidth * this.repetee.getItemCount()) + MeasureSpec.EXACTLY, heightMeasureSpec);
    }
}
