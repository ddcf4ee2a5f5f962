/*
 * Contract for creating a WDObjet with no arguments; VariantFactory calls its create method.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;

public interface ObjectFactory<T extends WDObjet>
{
	public T create();
}
