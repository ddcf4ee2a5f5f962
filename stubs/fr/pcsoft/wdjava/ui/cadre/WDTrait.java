// Stand-in for the framework class fr.pcsoft.wdjava.ui.cadre.WDTrait: a line whose color follows a
// color value.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class WDTrait
{
	public int couleur;

	public static void a(WDTrait trait, WDCouleurWL couleur)
	{
		trait.couleur = couleur.getInt();
	}
}
