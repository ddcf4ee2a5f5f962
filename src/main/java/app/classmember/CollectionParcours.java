package app.classmember;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/*
 * Browse of a read-only collection, element by element.
 */
public class CollectionParcours extends app.parcours.impl.CollectionParcours
{
	/**
	 * Passes the collection, variable and direction on; the other base arguments are fixed.
	 */
	public CollectionParcours(IWDCollection collection, WDObjet variable, int mode, boolean ascending)
	{
		super(collection, variable, null, null, ascending, false);
	}
}
