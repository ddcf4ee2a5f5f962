package app.popup;

import android.view.MotionEvent;
import android.view.View;

public class DismissTouchListener implements View.OnTouchListener {
    public final PopupMenu owner;

    public DismissTouchListener(PopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 4 is a touch outside the popup.
        if (motionEvent.getAction() != 4) {
            return false;
        }
        owner.popup.dismiss();
        return true;
    }
}
