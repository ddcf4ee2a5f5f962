package app.data;

/**
 * An item of a list bound to a data source.
 */
public interface BindingItem extends ItemStateListener
{
	/**
	 * Told when the item's position or its selection state changes.
	 */
	void onIndexChanged(int index, boolean selected);
}
