// Stands in for the framework class fr.pcsoft.wdjava.core.poo.WDAbstractInstance (a reference to an object).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDAbstractInstance extends WDObjet
{
	protected Object m_objet;

	public boolean isInstanceDynamique()
	{
		return false;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet instanceof WDObjet ? (WDObjet) m_objet : this;
	}

	@Override
	public String getString()
	{
		return m_objet instanceof WDObjet ? ((WDObjet) m_objet).getString() : "";
	}

	@Override
	public boolean isValeurNull()
	{
		return m_objet == null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this))
			return (T) this;
		if (c.isInstance(m_objet))
			return (T) m_objet;
		return m_objet instanceof WDObjet ? ((WDObjet) m_objet).checkType(c) : null;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDAbstractInstance i = o == null ? null : o.checkType(WDAbstractInstance.class);
		m_objet = i != null ? i.m_objet : o;
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		return m_objet instanceof WDObjet ? ((WDObjet) m_objet).getProp(eProp) : super.getProp(eProp);
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet oValeur)
	{
		if (m_objet instanceof WDObjet)
			((WDObjet) m_objet).setProp(eProp, oValeur);
	}

	@Override
	public void release()
	{
		m_objet = null;
	}
}
