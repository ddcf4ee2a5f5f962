package app.data;

/**
 * Something that holds attributes, such as a looper row.
 */
public interface AttributeHolder
{
	int getNbAttributs();

	/**
	 * Indexes run from 0 to getNbAttributs() minus one.
	 */
	Attribute getAttributAt(int index);

	Attribute getPremierAttribut();

	fr.pcsoft.wdjava.core.WDObjet getValeurPropriete(Object propriete);
}
