package app.data;

import android.view.View;

/**
 * Opens the context menu of the field that was right-clicked.
 */
public class ContextMenuTask implements Runnable
{
	public final ContextClickHandler handler;

	public ContextMenuTask(ContextClickHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void run()
	{
		View v = handler.owner.getCompPrincipal();
		// No menu is shown while the owner has no view.
		if (v != null)
			v.showContextMenu();
	}
}
