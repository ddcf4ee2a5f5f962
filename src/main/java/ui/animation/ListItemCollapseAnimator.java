/*
 * Collapses one row of an AbsListView by writing each animated integer into the row view's layout
 * height. create finds the row view and its current height. start jumps straight to end when there
 * is no view or the row is the last item. A value of 0 posts an ItemAnimationTask to the UI
 * handler, which applies startValue afterwards.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import app.thread.UiThread;

public class ListItemCollapseAnimator extends ViewAnimator implements ItemAnimation {
    public AbsListView listView;
    public int position = -1;
    public boolean isCancelled = false;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        applyHeight(value);
        // Posting defers the height reset until after this update callback returns, instead of
        // overwriting the 0 inside it.
        if (value == 0) {
            UiThread.getHandler().post(new ItemAnimationTask(this));
        }
    }

    public ListItemCollapseAnimator(View view, int collapseDuration, int height, AbsListView listView, int position) {
        super(view, collapseDuration, height, 0, null);
        this.listView = listView;
        this.position = position;
    }

    public static ListItemCollapseAnimator create(AbsListView listView, int position) {
        // getChildAt counts visible children only, so position 12 with first visible position 10
        // gives child 2; an off-screen row gives null and leaves height at -1.
        View view = listView.getChildAt(position - listView.getFirstVisiblePosition());
        int height = -1;
        if (view != null) {
            height = view.getHeight();
        }
        return new ListItemCollapseAnimator(view, 300, height, listView, position);
    }

    public static void setHeight(ListItemCollapseAnimator collapse, int height) {
        collapse.applyHeight(height);
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public final int getPosition() {
        return position;
    }

    public final void applyHeight(int height) {
        // Does nothing when the view is missing or already detached from its parent.
        if (targetView != null && targetView.getParent() != null) {
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            params.height = height;
            targetView.setLayoutParams(params);
        }
    }

    @Override
    public void cancel() {
        isCancelled = true;
        end();
    }

    @Override
    public void start() {
        // For example, with a count of 5 the row at position 4 is never animated.
        if (targetView == null || position == listView.getCount() - 1) {
            end();
            return;
        }
        super.start();
    }
}
