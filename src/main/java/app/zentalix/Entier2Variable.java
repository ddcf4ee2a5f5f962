/*
 * Default-constructed WDEntier2 value that reports itself as internal through isVariableInterne.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDEntier2;

/**
 * Entier 2 bytes variable interne.
 */
public class Entier2Variable
	extends WDEntier2
{
	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
