// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDUUID (a 128-bit UUID value).
package fr.pcsoft.wdjava.core.types;

import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDUUID extends WDAbstractUUID<UUID>
{
	public WDUUID()
	{
		super(null);
	}

	public WDUUID(UUID u)
	{
		super(u);
	}

	@Override
	protected UUID vide()
	{
		return new UUID(0, 0);
	}

	@Override
	protected UUID lire(WDObjet o)
	{
		return o.getUUID();
	}

	@Override
	public UUID getUUID()
	{
		return m_uuid;
	}

	@Override
	public int getTypeVar()
	{
		return 154;
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s));
	}
}
