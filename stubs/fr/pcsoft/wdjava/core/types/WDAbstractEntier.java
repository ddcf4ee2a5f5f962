// The stand-ins' own shared base of the integer types WDEntier1/2/4/8 (fr.pcsoft.wdjava.core.types).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDAbstractEntier extends WDObjet
{
	protected long m_lValeur;

	protected abstract long borner(long l);

	@Override
	public String getString()
	{
		return String.valueOf(getLong());
	}

	@Override
	public long getLong()
	{
		WDObjet v = getValeur();
		return v != this && v != null ? v.getLong() : m_lValeur;
	}

	@Override
	public double getDouble()
	{
		return getLong();
	}

	@Override
	public boolean getBoolean()
	{
		return getLong() != 0;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(getLong());
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet v = o == null ? NULL : o.getValeur();
		if (v.isEntier() || v.isBooleen())
			setValeur(v.getLong());
		else
			setValeur(v.getDouble());
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(parseDouble(s));
	}

	@Override
	public void setValeur(int n)
	{
		setValeur((long) n);
	}

	@Override
	public void setValeur(long l)
	{
		m_lValeur = borner(l);
	}

	@Override
	public void setValeur(double d)
	{
		setValeur((long) d);
	}

	@Override
	public void setValeur(boolean b)
	{
		setValeur(b ? 1L : 0L);
	}

	@Override
	public void razVariable()
	{
		setValeur(0L);
	}
}
