/*
 * WDReel value initialised from another object and reported as internal, since isVariableInterne
 * returns true.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Réel variable interne.
 */
public class ReelVariable
	extends WDReel
{
	public ReelVariable(WDObjet pReel)
	{
		super(pReel);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
