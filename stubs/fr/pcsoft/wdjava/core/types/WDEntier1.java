// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDEntier1 (a 8-bit integer value).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier1 extends WDAbstractEntier
{

	public WDEntier1()
	{
	}

	public WDEntier1(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	protected long borner(long l)
	{
		return (byte) l;
	}

	@Override
	public int getTypeVar()
	{
		return 2;
	}
}
