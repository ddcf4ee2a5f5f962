// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDEntier4 (a 32-bit integer value).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDAbstractEntier
{
	public static final Object g = WDEntier4.class;

	public WDEntier4()
	{
	}

	public WDEntier4(int n)
	{
		setValeur((long) n);
	}

	public WDEntier4(long l)
	{
		setValeur(l);
	}

	@Override
	public int getInt()
	{
		return (int) getLong();
	}

	public WDEntier4(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	protected long borner(long l)
	{
		return (int) l;
	}

	@Override
	public int getTypeVar()
	{
		return 8;
	}
}
