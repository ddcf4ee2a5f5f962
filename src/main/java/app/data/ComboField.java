package app.data;

import android.view.View;

/**
 * A combo box field: the view that lists its values.
 */
public abstract class ComboField extends Control
{
	/**
	 * This class never assigns the list view, so it starts out null.
	 */
	public View listComp;
}
