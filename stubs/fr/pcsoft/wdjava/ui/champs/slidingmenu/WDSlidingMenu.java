// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu: a side
// menu showing the fields of an internal window over its window, hidden until asked for.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

import app.data.Control;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Takes its size from the internal window built by setFenetreInterne, fills the parent's height at
 * the left edge, and ignores ombre and options.
 */
public class WDSlidingMenu extends Control
{
	public WDFenetreInterne fenetreInterne;
	public int pourcentage = 100;

	public WDSlidingMenu()
	{
		visible = false;
	}

	public void setFenetreInterne(String nom)
	{
		fenetreInterne = WDFenetreInterne.creer(nom, getClass());
		if (fenetreInterne != null)
		{
			fenetreInterne.openableParent = openableParent;
			largeur = fenetreInterne.largeur;
			hauteur = fenetreInterne.hauteur;
		}
	}

	public void setParamSlidingMenu(int pourcentage, boolean ombre, int options)
	{
		this.pourcentage = pourcentage;
	}

	@Override
	public View creerVue(Context context)
	{
		View vue = fenetreInterne != null ? fenetreInterne.getCompPrincipal() : new View(context);
		vue.setClickable(true);
		return vue;
	}

	@Override
	public AbsoluteLayout.LayoutParams getLayoutParams()
	{
		return new AbsoluteLayout.LayoutParams(largeur, AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0);
	}
}
