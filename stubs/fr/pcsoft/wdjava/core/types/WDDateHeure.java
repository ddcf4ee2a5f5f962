// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDDateHeure (a date and time, "YYYYMMDDHHMMSSmmm").
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDAbstractDateHeure
{
	public WDDateHeure()
	{
	}

	public WDDateHeure(String s)
	{
		setValeur(s);
	}

	public WDDateHeure(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	protected boolean hasDate()
	{
		return true;
	}

	@Override
	protected boolean hasHeure()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 26;
	}

	public boolean b()
	{
		return isValide();
	}

	public int e()
	{
		return m_nAnnee;
	}

	public int i()
	{
		return m_nMois;
	}

	public int d()
	{
		return m_nJour;
	}

	public int g()
	{
		return m_nHeure;
	}

	public int n()
	{
		return m_nMinute;
	}

	public long f()
	{
		return getMillis();
	}

	public double d(WDDateHeure o)
	{
		return (double) (getMillis() - o.getMillis());
	}
}
