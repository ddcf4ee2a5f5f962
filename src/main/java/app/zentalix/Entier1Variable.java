/*
 * WDEntier1 value initialised from another object and reported as internal by isVariableInterne.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier1;

public class Entier1Variable
	extends WDEntier1
{
	public Entier1Variable(WDObjet pAttribut)
	{
		super(pAttribut);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
