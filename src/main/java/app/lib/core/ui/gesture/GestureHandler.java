package app.lib.core.ui.gesture;

/**
 * The swipe gestures on the rows of a list: the row swiped open, if any.
 */
public class GestureHandler {
    /**
     * -1 means no row is swiped open; isSwiped is then false for every row.
     */
    public int swipedRow = -1;

    public boolean isSwiped(int row) {
        return row >= 0 && row == swipedRow;
    }

    public void reset() {
        swipedRow = -1;
    }
}
