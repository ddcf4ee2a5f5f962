// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDHeure (a time of day, "HHMMSSmmm").
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDAbstractDateHeure
{
	private String m_strAMPM = "";

	public WDHeure()
	{
	}

	public WDHeure(String s)
	{
		setValeur(s);
	}

	public WDHeure(WDObjet o)
	{
		setValeur(o);
	}

	public WDHeure(int nHeure, int nMinute, int nSeconde)
	{
		m_nHeure = nHeure;
		m_nMinute = nMinute;
		m_nSeconde = nSeconde;
		m_nMilli = 0;
	}

	@Override
	protected boolean hasDate()
	{
		return false;
	}

	@Override
	protected boolean hasHeure()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 25;
	}

	public void q(int n)
	{
		m_nHeure = n;
	}

	public void o(int n)
	{
		m_nMinute = n;
	}

	public void p(int n)
	{
		m_nSeconde = n;
	}

	public void t(int n)
	{
		m_nMilli = n;
	}

	public void b(String s)
	{
		m_strAMPM = s == null ? "" : s;
	}

	public String g()
	{
		return m_strAMPM;
	}

	public String d()
	{
		return pad(m_nHeure, 2);
	}

	public String q()
	{
		return pad(m_nMinute, 2);
	}

	public String b()
	{
		return pad(m_nSeconde, 2);
	}

	public String t()
	{
		return pad(m_nMilli, 3);
	}
}
