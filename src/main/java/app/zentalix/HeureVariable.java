/*
 * Default-constructed WDHeure value, reported as internal by its isVariableInterne override.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Heure variable interne.
 */
public class HeureVariable
	extends WDHeure
{
	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
