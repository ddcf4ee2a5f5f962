package app.gesture;

/**
 * Ends the swipe of an item once the code of the swipe has returned.
 */
public class GestureRunnable implements Runnable {
    public final SwipeHandler handler;
    public final int index;

    public GestureRunnable(SwipeHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
        // The index is fixed when the task is built.
        handler.completeSwipe(index);
    }
}
