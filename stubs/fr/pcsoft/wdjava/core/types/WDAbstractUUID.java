// The stand-ins' own shared base of the UUID types WDUUID and WDUUID256 (fr.pcsoft.wdjava.core.types).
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
