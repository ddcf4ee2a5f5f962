/*
 * WDChaineU value initialised from another object, and isVariableInterne returns true, so it
 * reports itself as internal.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Chaîne variable interne.
 */
public class StringObjectVariable
	extends WDChaineU
{
	public StringObjectVariable(WDObjet pAttribut)
	{
		super(pAttribut);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
