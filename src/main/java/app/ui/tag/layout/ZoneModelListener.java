/*
 * Callbacks told when a looper row is removed or inserted at an index.
 */
package app.ui.tag.layout;

public interface ZoneModelListener {
    void onItemRemoved(int index);

    void onItemInserted(int index, Record item);
}
