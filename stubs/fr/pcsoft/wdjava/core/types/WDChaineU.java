// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDChaineU (a Unicode string value).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(String s)
	{
		super(s);
	}

	public WDChaineU(WDObjet o)
	{
		super(o);
	}
}
