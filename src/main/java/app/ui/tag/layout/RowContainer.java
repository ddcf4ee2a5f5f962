package app.ui.tag.layout;

/**
 * The view of a looper row: the row it shows.
 */
public interface RowContainer {
    /**
     * Position of the shown row in the looper.
     */
    int getPosition();
}
