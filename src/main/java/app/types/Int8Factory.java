/*
 * Factory that returns a new WDEntier8 on every create call, so no instance is shared.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class Int8Factory implements ObjectFactory
{
	public Int8Factory()
	{
		super();
	}

	@Override
	public WDObjet create()
	{
		return new WDEntier8();
	}
}
