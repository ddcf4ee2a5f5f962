// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDDate (a date, "YYYYMMDD").
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDAbstractDateHeure
{
	public WDDate()
	{
	}

	public WDDate(String s)
	{
		setValeur(s);
	}

	public WDDate(WDObjet o)
	{
		setValeur(o);
	}

	public WDDate(int nAnnee, int nMois, int nJour)
	{
		m_nAnnee = nAnnee;
		m_nMois = nMois;
		m_nJour = nJour;
	}

	@Override
	protected boolean hasDate()
	{
		return true;
	}

	@Override
	protected boolean hasHeure()
	{
		return false;
	}

	@Override
	public int getTypeVar()
	{
		return 24;
	}

	public void setAnnee(int n)
	{
		m_nAnnee = n;
	}

	public void setMois(int n)
	{
		m_nMois = n;
	}

	public void setJour(int n)
	{
		m_nJour = Math.min(n, nbJoursDansMois(m_nAnnee, m_nMois));
	}

	public void c(int n)
	{
		setAnnee(n);
	}

	public void m(int n)
	{
		setMois(n);
	}

	public void a(int n)
	{
		m_nJour = n;
	}

	public String u()
	{
		return pad(m_nAnnee, 4);
	}

	public String i0()
	{
		return pad(m_nMois, 2);
	}

	public String e()
	{
		return pad(m_nJour, 2);
	}

	public int k()
	{
		return nbJoursDansMois(m_nAnnee, m_nMois);
	}

	public String t()
	{
		return getNomJour(false);
	}

	public String h0()
	{
		return getNomJour(true);
	}

	public String x()
	{
		return getNomMois(false);
	}

	public String n()
	{
		return getNomMois(true);
	}
}
