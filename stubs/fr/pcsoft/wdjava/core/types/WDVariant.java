// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDVariant (a variant: holds a value of any type).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVariant extends WDObjet
{
	private WDObjet m_valeur = NULL;

	public WDVariant()
	{
	}

	public WDVariant(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur.getString();
	}

	@Override
	public long getLong()
	{
		return m_valeur.getLong();
	}

	@Override
	public double getDouble()
	{
		return m_valeur.getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur.getBoolean();
	}

	@Override
	public boolean isChaine()
	{
		return m_valeur.isChaine();
	}

	@Override
	public boolean isNumerique()
	{
		return m_valeur.isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return m_valeur.isEntier();
	}

	@Override
	public boolean isBooleen()
	{
		return m_valeur.isBooleen();
	}

	@Override
	public boolean isValeurNull()
	{
		return m_valeur.isValeurNull();
	}

	@Override
	public int getTypeVar()
	{
		return m_valeur.getTypeVar();
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet v = o == null ? NULL : o.getValeur();
		m_valeur = v == NULL ? NULL : v.getClone();
	}

	@Override
	public WDObjet getClone()
	{
		WDVariant v = (WDVariant) super.getClone();
		v.m_valeur = m_valeur == NULL ? NULL : m_valeur.getClone();
		return v;
	}

	@Override
	public void razVariable()
	{
		m_valeur = NULL;
	}
}
