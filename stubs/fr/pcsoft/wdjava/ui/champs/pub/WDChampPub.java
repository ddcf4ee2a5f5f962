// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.pub.WDChampPub: a banner field shown
// as a plain box; no ad is served.
package fr.pcsoft.wdjava.ui.champs.pub;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.data.Control;

public class WDChampPub extends Control
{
	@Override
	public View creerVue(Context context)
	{
		return new FrameLayout(context);
	}

	public int getTailleBanniere()
	{
		return calculerTailleBanniere(largeur, hauteur);
	}

	/**
	 * The standard banner size (0: 320x50, 1: 468x60, 2: 728x90) that fits the given size.
	 */
	public int calculerTailleBanniere(int largeur, int hauteur)
	{
		if (largeur >= 728 && hauteur >= 90)
			return 2;
		if (largeur >= 468 && hauteur >= 60)
			return 1;
		return 0;
	}
}
