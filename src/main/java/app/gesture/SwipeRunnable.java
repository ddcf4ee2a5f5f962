/*
 * Runs the decision for one swipe on an item that a SwipeHandler tracks, and does nothing if the
 * item at its index is gone. It publishes the handler's direction to WDGesture and asks the
 * optional listener whether to keep the swipe. Depending on the handler's option bits and
 * cancelled flag, it completes or cancels the swipe, posts a GestureRunnable to the UI thread, or
 * stores the index as pending. It reads and writes the handler's fields directly.
 */
package app.gesture;

import app.thread.UiThread;

import fr.pcsoft.wdjava.ui.gesture.WDGesture;

public class SwipeRunnable implements Runnable {
    public final int index;
    public final SwipeHandler host;
    public final long time;

    public SwipeRunnable(SwipeHandler gesture, int index, long time) {
        this.host = gesture;
        this.index = index;
        this.time = time;
    }

    public void run() {
        if (this.host.getItem(this.index) != null) {
            // Reset before the listener runs, so the check further down sees only a cancellation
            // raised after this point.
            this.host.cancelled = false;
            WDGesture.Direction.setValeur(this.host.direction);
            SwipeListener listener = this.host.listener;
            // With no listener the swipe counts as kept.
            boolean kept = listener != null ? listener.onSwipe(this.index, this.host.direction) : true;
            int options = this.host.options;
            if ((1 & options) != 0) {
                if (kept) {
                    this.host.completeSwipe(this.index);
                } else {
                    this.host.cancelSwipe(this.index, true);
                }
            } else if (this.host.cancelled) {
                this.host.cancelSwipe(this.index, false);
            } else {
                // Direction 1 checks bit 16 and every other direction checks bit 32; e.g. options
                // 0x10 with direction 1 gives immediate true.
                boolean immediate = this.host.direction == 1 ? (options & 16) > 0 : (options & 32) > 0;
                if (immediate || this.time < this.host.delayThreshold) {
                    SwipeHandler handler = this.host;
                    // pendingIndex is cleared only when it points at this item, so another item's
                    // pending index survives.
                    if (handler.pendingIndex == this.index) {
                        handler.pendingIndex = -1;
                    }
                    UiThread.post(new GestureRunnable(handler, this.index));
                    return;
                }
                // Too late to run now: keep the index as pending.
                this.host.pendingIndex = this.index;
            }
        }
    }
}
