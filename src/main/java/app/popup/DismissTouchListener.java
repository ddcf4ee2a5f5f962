/*
 * Serves as a popup window's touch interceptor. It dismisses the owner's popup on a touch outside
 * the window and consumes that event; every other event passes through with false.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

public class DismissTouchListener implements View.OnTouchListener {
    public final PopupMenu owner;

    public DismissTouchListener(PopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        owner.popup.dismiss();
        return true;
    }
}
