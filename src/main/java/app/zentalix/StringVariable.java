/*
 * WDChaineU value built from a Java String and reported as internal through isVariableInterne.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Chaîne variable interne.
 */
public class StringVariable
	extends WDChaineU
{
	public StringVariable(String pValue)
	{
		super(pValue);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
