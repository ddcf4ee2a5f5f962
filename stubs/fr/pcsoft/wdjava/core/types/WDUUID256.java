// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDUUID256 (a 256-bit UUID value).
package fr.pcsoft.wdjava.core.types;

import app.types.UuidValue;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDUUID256 extends WDAbstractUUID<UuidValue>
{
	public WDUUID256()
	{
		super(null);
	}

	public WDUUID256(UuidValue u)
	{
		super(u);
	}

	@Override
	protected UuidValue vide()
	{
		return new UuidValue(null);
	}

	@Override
	protected UuidValue lire(WDObjet o)
	{
		return o.getUUID256();
	}

	@Override
	public UuidValue getUUID256()
	{
		return m_uuid;
	}

	@Override
	public int getTypeVar()
	{
		return 155;
	}

	@Override
	public void setValeur(String s)
	{
		m_uuid = UuidValue.parse(s);
	}
}
