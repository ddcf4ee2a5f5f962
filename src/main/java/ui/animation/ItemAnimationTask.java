/*
 * ListItemCollapseAnimator posts this runnable once its animated height reaches 0; running it
 * applies the animator's startValue as the row height again.
 */
package ui.animation;

public class ItemAnimationTask implements Runnable {
    public final ListItemCollapseAnimator item;

    public ItemAnimationTask(ListItemCollapseAnimator item) {
        this.item = item;
    }

    @Override
    public void run() {
        ListItemCollapseAnimator.setHeight(item, item.startValue);
    }
}
