package app.data;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The values of a combo box as shown in its drop-down list.
 */
public class ComboAdapter extends ArrayAdapter<String>
{
	public ComboField combo;

	public ComboAdapter(Context context)
	{
		// Rows use the platform's standard spinner drop-down item layout.
		super(context, android.R.layout.simple_spinner_dropdown_item);
	}
}
