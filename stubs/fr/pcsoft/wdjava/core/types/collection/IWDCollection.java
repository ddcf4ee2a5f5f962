// Stands in for the framework interface fr.pcsoft.wdjava.core.types.collection.IWDCollection (a value holding indexed elements).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDCollection
{
	void clear();

	Class d();

	WDObjet getElementByIndice(long nIndice);

	long getNbElementTotal();
}
