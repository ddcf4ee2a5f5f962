package app.data;

/**
 * Runnable that calls the PCode event 66050 of a Control.
 */
public class PCodeRunnable implements Runnable
{
	/**
	 * The Control owner whose PCode will be executed.
	 */
	public final Control owner;

	/**
	 * Constructs a PCodeRunnable for a given Control.
	 *
	 * @param pOwner the Control whose PCode should be executed.
	 */
	public PCodeRunnable(final Control pOwner)
	{
		owner = pOwner;
	}

	/**
	 * Executes the PCode logic associated with the Control.
	 */
	@Override
	public void run()
	{
		owner.appelPCode(66050);
	}
}
