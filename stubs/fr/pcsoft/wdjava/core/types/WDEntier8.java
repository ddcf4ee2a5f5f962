// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDEntier8 (a 64-bit integer value).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDAbstractEntier
{

	public WDEntier8()
	{
	}

	public WDEntier8(long l)
	{
		setValeur(l);
	}

	public WDEntier8(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	protected long borner(long l)
	{
		return l;
	}

	@Override
	public int getTypeVar()
	{
		return 9;
	}
}
