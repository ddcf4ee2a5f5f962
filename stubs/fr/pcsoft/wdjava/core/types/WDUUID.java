// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDUUID (a 128-bit UUID value).
package fr.pcsoft.wdjava.core.types;

import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDUUID extends WDObjet
{
	private UUID m_uuid = new UUID(0, 0);

	public WDUUID()
	{
	}

	public WDUUID(UUID u)
	{
		m_uuid = u == null ? new UUID(0, 0) : u;
	}

	@Override
	public UUID getUUID()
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
		return 154;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		m_uuid = o == null ? new UUID(0, 0) : o.getValeur().getUUID();
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s));
	}

	@Override
	public void razVariable()
	{
		m_uuid = new UUID(0, 0);
	}
}
