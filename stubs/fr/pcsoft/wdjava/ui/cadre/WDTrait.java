// Stand-in for the framework class fr.pcsoft.wdjava.ui.cadre.WDTrait: a line of a border. Nothing draws
// it here, so it keeps no color.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class WDTrait
{
	public static void a(WDTrait trait, WDCouleurWL couleur)
	{
	}
}
