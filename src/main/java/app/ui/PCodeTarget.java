package app.ui;

/**
 * An object that runs its code for an event given by its p-code number.
 */
public interface PCodeTarget extends app.framework.CallbackTarget {

	/**
	 * The p-code number selects the event, and its result comes back as a WDObjet.
	 */
	fr.pcsoft.wdjava.core.WDObjet appelPCode(int pCode);
}
