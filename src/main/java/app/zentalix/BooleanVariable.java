/*
 * WDBooleen value built from another object and reported as internal, because isVariableInterne
 * returns true.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Booléen variable interne.
 */
public class BooleanVariable
	extends WDBooleen
{
	public BooleanVariable(WDObjet pValeur)
	{
		super(pValeur);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
