/*
 * Forwards only the ACTION_DOWN that starts each touch to ValuePainter.onTouchDown. It returns
 * false so the view still receives and handles every event.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

public class ActionDownListener implements View.OnTouchListener {
    public final ValuePainter owner;

    public ActionDownListener(ValuePainter valuePainter) {
        this.owner = valuePainter;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ValuePainter.onTouchDown(this.owner);
        }
        return false;
    }
}
