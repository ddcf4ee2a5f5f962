package app.view;

/**
 * A view that gestures are sent to.
 */
public interface GestureTarget {
}
