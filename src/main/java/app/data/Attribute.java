package app.data;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An attribute: a value shown through a property of the field it is associated with.
 */
public abstract class Attribute extends WDObjet
{
	/**
	 * Called with the field the attribute belongs to and the value to show in it.
	 */
	public abstract int getIndiceAttribut();

	public abstract EWDPropriete getProprieteAssocie();

	public abstract void affecterValeurChampAssocie(Control champ, WDObjet valeur);
}
