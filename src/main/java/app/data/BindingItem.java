package app.data;

/**
 * An item of a list bound to a data source.
 */
public interface BindingItem
{
	void onIndexChanged(int index, boolean selected);
}
