/*
 * The constructor builds the icon in the field container's context, with an alert drawable and a
 * touch listener. display stores the message and render posts a PositionUpdater to the UI thread.
 * While pending is set, further render calls post nothing. A touch goes to onTouchDown, which
 * creates the popup on first use and refills it with the current message. release dismisses the
 * popup, detaches the icon and clears pending.
 */
package app.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.Control;
import app.thread.UiThread;
import app.ui.fastscroll.DensityUnits;

/**
 * The icon shown beside a field whose input is wrong or missing; touching it opens a popup with
 * the message.
 */
public class ValuePainter {
    public static final String assertMessage = "ValuePainter";
    public static final int margin = DensityUnits.dp4;
    public final Control component;
    public View anchor;
    public MenuLayout layoutMode = MenuLayout.HORIZONTAL;
    public PopupMenu menu;
    public Runnable pending;
    public ImageView popupView;
    public int position;
    public float scale = 1.0f;
    public String message;

    public ValuePainter(Control component) {
        this.component = component;
        this.anchor = component.getCompConteneur();
        this.popupView = new ImageView(anchor.getContext());
        this.popupView.setImageResource(android.R.drawable.ic_dialog_alert);
        this.popupView.setOnTouchListener(new ActionDownListener(this));
    }

    /**
     * Shows the icon with the given message.
     */
    public void display(String message) {
        this.message = message;
        render();
    }

    /**
     * Places the icon beside the field once the current code has returned.
     */
    public void render() {
        // Posts nothing when an update is already pending or the field is released. Within this
        // class, only release clears pending.
        if (pending == null && !component.isReleased()) {
            pending = new PositionUpdater(this);
            UiThread.post(pending);
        }
    }

    public void updateMenu() {
        // Only a popup that is showing is repositioned against the icon; width and height of -1
        // keep its current size.
        if (menu != null && menu.popup.isShowing()) {
            menu.popup.update(popupView, 0, 0, -1, -1);
        }
    }

    public static void onTouchDown(ValuePainter painter) {
        // A null or empty message opens no popup.
        if (painter.message == null || painter.message.isEmpty()) {
            return;
        }
        // The popup is created once and reused; each touch replaces its content with a fresh
        // TextView holding the message.
        if (painter.menu == null) {
            painter.menu = new PopupMenu(painter.popupView.getContext(), painter.layoutMode, false);
        }
        TextView text = new TextView(painter.popupView.getContext());
        text.setText(painter.message);
        painter.menu.bar.removeAllViews();
        painter.menu.bar.addView(text);
        painter.menu.popup.showAsDropDown(painter.popupView);
    }

    public void release() {
        if (menu != null) {
            menu.popup.dismiss();
            // Dropping the menu makes the next touch build a new popup.
            menu = null;
        }
        if (popupView.getParent() instanceof ViewGroup) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }
        // Clearing pending lets a later render post again.
        pending = null;
    }
}
