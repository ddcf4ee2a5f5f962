// Stands in for the framework's shared UUID base under fr.pcsoft.wdjava.core.types (WDUUID, WDUUID256).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDAbstractUUID<T> extends WDObjet
{
	protected T m_uuid;

	protected WDAbstractUUID(T u)
	{
		m_uuid = u == null ? vide() : u;
	}

	protected abstract T vide();

	protected abstract T lire(WDObjet o);

	@Override
	public String getString()
	{
		return m_uuid.toString();
	}

	@Override
	public void setValeur(WDObjet o)
	{
		T u = o == null ? null : lire(o.getValeur());
		m_uuid = u == null ? vide() : u;
	}

	@Override
	public void razVariable()
	{
		m_uuid = vide();
	}
}
