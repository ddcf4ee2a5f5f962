package app.ui.tag.layout;

import app.widget.BaseComponent;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A field that holds a list of elements (a looper): a row is added from the values of its attributes.
 */
public interface ElementList extends BaseComponent {

	/**
	 * Adds one row built from the attribute values; each implementation decides what the returned
	 * int means.
	 */
	int ajouterElement(WDObjet[] values);
}
