// Stand-in for the framework class fr.pcsoft.wdjava.ui.cadre.WDCadreFactory: builds the borders of
// fields from the app's border classes.
package fr.pcsoft.wdjava.ui.cadre;

import app.drawing.border.BorderShape;
import app.drawing.border.ImageBorder;
import app.drawing.border.RectBorder;
import app.drawing.border.RoundRectBorder;

public class WDCadreFactory
{
	public static BorderShape creerCadre_GEN(String image, int couleur, int etat, int marge)
	{
		return new ImageBorder(image, couleur, etat, marge);
	}

	public static BorderShape creerCadre_GEN(int type, int couleurTrait, int couleurFond, int couleurOmbre, double rayonX, double rayonY)
	{
		return creerCadre_GEN(type, couleurTrait, couleurFond, couleurOmbre, rayonX, rayonY, 1, 1);
	}

	public static BorderShape creerCadre_GEN(int type, int couleurTrait, int couleurFond, int couleurOmbre, double rayonX, double rayonY, int epaisseur, int style)
	{
		if (rayonX > 0 || rayonY > 0)
			return new RoundRectBorder(couleurTrait, couleurFond, (int) Math.round(rayonX), (int) Math.round(rayonY), true);
		return new RectBorder(couleurTrait, couleurFond);
	}
}
