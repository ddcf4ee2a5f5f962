// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDMonetaire (a currency value, 6 decimals).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDNumerique
{
	public WDMonetaire()
	{
	}

	public WDMonetaire(WDObjet o)
	{
		super(o);
	}

	@Override
	protected BigDecimal ajuster(BigDecimal d)
	{
		return d.setScale(6, RoundingMode.HALF_UP);
	}

	@Override
	public int getTypeVar()
	{
		return 10;
	}
}
