// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDNumerique (an exact decimal value).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDObjet
{
	private BigDecimal m_valeur = BigDecimal.ZERO;

	public WDNumerique()
	{
	}

	public WDNumerique(BigDecimal d)
	{
		setValeur(d);
	}

	public WDNumerique(WDObjet o)
	{
		setValeur(o);
	}

	protected BigDecimal ajuster(BigDecimal d)
	{
		return d;
	}

	public void setValeur(BigDecimal d)
	{
		m_valeur = ajuster(d == null ? BigDecimal.ZERO : d);
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return m_valeur;
	}

	@Override
	public double getDouble()
	{
		return m_valeur.doubleValue();
	}

	@Override
	public long getLong()
	{
		return m_valeur.longValue();
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur.signum() != 0;
	}

	@Override
	public String getString()
	{
		BigDecimal d = m_valeur.stripTrailingZeros();
		return (d.scale() < 0 ? d.setScale(0) : d).toPlainString();
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 13;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		setValeur(o == null ? BigDecimal.ZERO : o.getValeur().getBigDecimal());
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s).getBigDecimal());
	}

	@Override
	public void setValeur(int n)
	{
		setValeur(BigDecimal.valueOf(n));
	}

	@Override
	public void setValeur(long l)
	{
		setValeur(BigDecimal.valueOf(l));
	}

	@Override
	public void setValeur(double d)
	{
		setValeur(BigDecimal.valueOf(d));
	}

	@Override
	public void setValeur(boolean b)
	{
		setValeur(b ? BigDecimal.ONE : BigDecimal.ZERO);
	}

	@Override
	public void razVariable()
	{
		setValeur(BigDecimal.ZERO);
	}
}
