/*
 * Factory that returns a new WDUUID object on each create call rather than a shared one.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDUUID;

public class UuidFactory implements ObjectFactory
{
	public UuidFactory()
	{
		super();
	}
	
	@Override
	public WDObjet create()
	{
		return new WDUUID();
	}	
}
