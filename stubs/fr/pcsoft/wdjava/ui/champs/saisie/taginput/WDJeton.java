// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.saisie.taginput.WDJeton: one tag of a tag
// input field, holding its data.
package fr.pcsoft.wdjava.ui.champs.saisie.taginput;

import app.tagcomplete.model.TagData;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDJeton extends WDObjet
{
	public TagData h = new TagData();

	@Override
	public String getString()
	{
		return h.text;
	}
}
