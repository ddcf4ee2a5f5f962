package app.data;

/**
 * Runs the right-click button of a parent field for the field that was right-clicked.
 */
public class ParentContextMenuTask implements Runnable
{
	public final ContextClickHandler handler;
	public final Control bouton;

	public ParentContextMenuTask(ContextClickHandler handler, Control bouton)
	{
		this.handler = handler;
		this.bouton = bouton;
	}

	@Override
	public void run()
	{
		// Runs the button's event 18, the same event its click listener raises.
		bouton.appelPCode(18);
	}
}
