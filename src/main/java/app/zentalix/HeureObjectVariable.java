/*
 * WDHeure value built from another object, reported as internal because isVariableInterne returns
 * true.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Heure variable interne.
 */
public class HeureObjectVariable
	extends WDHeure
{
	public HeureObjectVariable(WDObjet pAttribut)
	{
		super(pAttribut);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
