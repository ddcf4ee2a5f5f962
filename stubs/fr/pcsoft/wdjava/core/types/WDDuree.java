// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDDuree (a duration, held in milliseconds).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet
{
	private long m_lMillis;

	public WDDuree()
	{
	}

	public WDDuree(long lMillis)
	{
		m_lMillis = lMillis;
	}

	public WDDuree(WDObjet o)
	{
		setValeur(o);
	}

	public boolean d()
	{
		return m_lMillis < 0;
	}

	public int b()
	{
		return (int) (m_lMillis / 86400000L);
	}

	public int j()
	{
		return (int) (m_lMillis / 3600000L % 24);
	}

	public int i()
	{
		return (int) (m_lMillis / 60000L % 60);
	}

	public int f()
	{
		return (int) (m_lMillis / 1000L % 60);
	}

	public int e()
	{
		return (int) (m_lMillis % 1000 / 10);
	}

	public long getDuree()
	{
		return m_lMillis;
	}

	@Override
	public long getLong()
	{
		return m_lMillis;
	}

	@Override
	public double getDouble()
	{
		return m_lMillis;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 27;
	}

	@Override
	public String getString()
	{
		long l = Math.abs(m_lMillis);
		return (m_lMillis < 0 ? "-" : "") + (l / 86400000L)
			+ String.format("%02d%02d%02d%03d", l / 3600000L % 24, l / 60000L % 60, l / 1000L % 60, l % 1000);
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet v = o == null ? NULL : o.getValeur();
		if (v instanceof WDDuree)
			m_lMillis = ((WDDuree) v).m_lMillis;
		else if (v.isNumerique())
			m_lMillis = v.getLong();
		else
			setValeur(v.getString());
	}

	@Override
	public void setValeur(String s)
	{
		String t = s == null ? "" : s.trim();
		boolean bNeg = t.startsWith("-");
		String d = t.replaceAll("[^0-9]", "");
		long l = 0;
		if (d.length() > 9)
		{
			l = Long.parseLong(d.substring(0, d.length() - 9)) * 86400000L;
			d = d.substring(d.length() - 9);
		}
		if (d.length() > 0)
		{
			while (d.length() < 9)
				d = d + "0";
			l += Long.parseLong(d.substring(0, 2)) * 3600000L + Long.parseLong(d.substring(2, 4)) * 60000L
				+ Long.parseLong(d.substring(4, 6)) * 1000L + Long.parseLong(d.substring(6, 9));
		}
		m_lMillis = bNeg ? -l : l;
	}

	@Override
	public void setValeur(long l)
	{
		m_lMillis = l;
	}

	@Override
	public void setValeur(int n)
	{
		m_lMillis = n;
	}

	@Override
	public void setValeur(double d)
	{
		m_lMillis = (long) d;
	}

	@Override
	public void razVariable()
	{
		m_lMillis = 0;
	}
}
