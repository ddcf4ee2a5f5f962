/*
 * Fades the fast-scroll thumb in and out by posting message 1 to itself every 10 ms. Each tick
 * reads the owner's state, updates the owner's alpha and repaints only the thumb area. State 1
 * fades in, state 2 hands over to state 3, state 3 fades out to state 0, and any other state stops
 * the loop.
 */
package app.ui.fastscroll;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.ListView;

public class AnimationHandler extends Handler {
    public final FastScroller owner;

    public AnimationHandler(FastScroller scroller) {
        this.owner = scroller;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        ListView listView;
        RectF rectF;
        super.handleMessage(msg);
        int delay = 0;
        switch (this.owner.state) {
            case 1:
                // Closes 20% of the gap to 1 on each tick, so from 0 alpha goes 0.2, 0.36, 0.488,
                // and so on. After 11 ticks it is about 0.914, which passes 0.9, so it snaps to
                // fully opaque.
                this.owner.alpha = (float) (this.owner.alpha + (0.2d * (1.0f - this.owner.alpha)));
                if (this.owner.alpha > 0.9d) {
                    this.owner.alpha = 1.0f;
                    this.owner.setState((byte) 2);
                }
                listView = this.owner.listView;
                rectF = this.owner.thumbBounds;
                delay = 10;
                break;
            case 2:
                this.owner.setState((byte) 3);
                return;
            case 3:
                // Drops by 20% on each tick, so from 1 it reaches about 0.086 after 11 ticks and
                // snaps to 0.
                this.owner.alpha = (float) (this.owner.alpha - (0.2d * this.owner.alpha));
                if (this.owner.alpha < 0.1d) {
                    this.owner.alpha = 0.0f;
                    this.owner.setState((byte) 0);
                }
                listView = this.owner.listView;
                rectF = this.owner.thumbBounds;
                delay = 10;
                break;
            default:
                return;
        }
        // Grows the dirty rectangle by 5 px on each side, so pixels just outside the thumb bounds
        // are repainted too.
        listView.invalidate((int) rectF.left - 5, (int) rectF.top - 5, (int) rectF.right + 5, (int) rectF.bottom + 5);
        if (delay > 0) {
            // Clears any pending tick first, so this call leaves at most one tick queued.
            removeMessages(1);
            sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + delay);
        }
    }
}
