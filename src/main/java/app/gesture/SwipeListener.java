package app.gesture;

/**
 * Told when an item is swiped; returns whether the swipe is kept.
 */
public interface SwipeListener {
    boolean onSwipe(int index, int direction);
}
