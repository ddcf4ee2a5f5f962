// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDEntier2 (a 16-bit integer value).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier2 extends WDAbstractEntier
{

	public WDEntier2()
	{
	}

	public WDEntier2(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	protected long borner(long l)
	{
		return (short) l;
	}

	@Override
	public int getTypeVar()
	{
		return 3;
	}
}
