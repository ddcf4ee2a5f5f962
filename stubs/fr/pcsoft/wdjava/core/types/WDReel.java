// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDReel (a double-precision real value).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel()
	{
	}

	public WDReel(double d)
	{
		setValeur(d);
	}

	public WDReel(WDObjet o)
	{
		setValeur(o);
	}

	public static String toString(double d)
	{
		if (Double.isNaN(d) || Double.isInfinite(d))
			return String.valueOf(d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public long getLong()
	{
		return (long) m_dValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_dValeur != 0;
	}

	@Override
	public String getString()
	{
		return toString(m_dValeur);
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 12;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		setValeur(o == null ? 0 : o.getValeur().getDouble());
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(parseDouble(s));
	}

	@Override
	public void setValeur(int n)
	{
		setValeur((double) n);
	}

	@Override
	public void setValeur(long l)
	{
		setValeur((double) l);
	}

	@Override
	public void setValeur(double d)
	{
		m_dValeur = d;
	}

	@Override
	public void setValeur(boolean b)
	{
		setValeur(b ? 1.0 : 0.0);
	}

	@Override
	public void razVariable()
	{
		m_dValeur = 0;
	}
}
