/*
 * WDEntier2 value initialised from another object, and its isVariableInterne override reports it
 * as internal.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier2;

public class Entier2ObjectVariable
	extends WDEntier2
{
	public Entier2ObjectVariable(WDObjet pAttribut)
	{
		super(pAttribut);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
