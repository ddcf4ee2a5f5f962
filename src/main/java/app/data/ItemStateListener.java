package app.data;

/**
 * This interface defines a callback method for item selection events with state information.
 */
public interface ItemStateListener
{
    /**
     * Called when the selection state of the item at the specified index changes.
     *
     * @param indiceItem  The index of the item
     * @param selectionne true if the item is now selected, false if it has been deselected
     */
    public void onIndexChanged(int indiceItem, boolean selectionne);
}
