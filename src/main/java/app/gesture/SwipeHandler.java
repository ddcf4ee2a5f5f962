package app.gesture;

/**
 * The swipe of the items of a list: the direction and options of the swipe in progress.
 */
public abstract class SwipeHandler {
    public SwipeListener listener;
    public int direction;
    public int options;
    public long delayThreshold;
    public boolean cancelled;
    /**
     * -1 means no item is pending.
     */
    public int pendingIndex = -1;

    public abstract Object getItem(int index);

    /**
     * Ends the swipe of the item by running its action.
     */
    public abstract void completeSwipe(int index);

    /**
     * Puts the item back in place, with or without animation.
     */
    public abstract void cancelSwipe(int index, boolean animate);
}
