// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDBooleen (a boolean value).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	public static final Object f = WDBooleen.class;

	private boolean m_bValeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean b)
	{
		m_bValeur = b;
	}

	public WDBooleen(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public long getLong()
	{
		return m_bValeur ? 1 : 0;
	}

	@Override
	public double getDouble()
	{
		return getLong();
	}

	@Override
	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public boolean isBooleen()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 1;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		setValeur(o != null && o.getValeur().getBoolean());
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s));
	}

	@Override
	public void setValeur(int n)
	{
		setValeur(n != 0);
	}

	@Override
	public void setValeur(long l)
	{
		setValeur(l != 0);
	}

	@Override
	public void setValeur(double d)
	{
		setValeur(d != 0);
	}

	@Override
	public void setValeur(boolean b)
	{
		m_bValeur = b;
	}

	@Override
	public void razVariable()
	{
		m_bValeur = false;
	}
}
