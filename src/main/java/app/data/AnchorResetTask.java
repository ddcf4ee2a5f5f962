package app.data;

/**
 * Runnable used to reset the anchoring state of a Control.
 */
public class AnchorResetTask implements Runnable
{
	/**
	 * The Control whose anchoring state will be reset.
	 */
	public final Control owner;

	/**
	 * Constructs a new AnchorResetTask for the given Control.
	 *
	 * @param pOwner the Control to reset anchoring for.
	 */
	public AnchorResetTask(final Control pOwner)
	{
		owner = pOwner;
	}

	/**
	 * Executes the anchor reset operation.
	 * <p>
	 * Re-enables anchoring and clears the reference anchor.
	 * </p>
	 */
	@Override
	public void run()
	{
		owner.setAncrageActif(true);   // Ré-activer l'ancrage
		owner.referenceAnchor = null;  // Réinitialiser l'ancre de référence
	}
}
