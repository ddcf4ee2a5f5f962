// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDUUID256 (a 256-bit UUID value).
package fr.pcsoft.wdjava.core.types;

import app.types.UuidValue;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDUUID256 extends WDObjet
{
	private UuidValue m_uuid = new UuidValue(null);

	public WDUUID256()
	{
	}

	public WDUUID256(UuidValue u)
	{
		m_uuid = u == null ? new UuidValue(null) : u;
	}

	@Override
	public UuidValue getUUID256()
	{
		return m_uuid;
	}

	@Override
	public String getString()
	{
		return m_uuid.toString();
	}

	@Override
	public int getTypeVar()
	{
		return 155;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		UuidValue u = o == null ? null : o.getValeur().getUUID256();
		m_uuid = u == null ? new UuidValue(null) : u;
	}

	@Override
	public void setValeur(String s)
	{
		m_uuid = UuidValue.parse(s);
	}

	@Override
	public void razVariable()
	{
		m_uuid = new UuidValue(null);
	}
}
