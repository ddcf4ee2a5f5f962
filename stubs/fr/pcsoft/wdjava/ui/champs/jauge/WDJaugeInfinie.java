// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie: an infinite
// gauge shown as an indeterminate ProgressBar.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.data.Control;
import app.font.FontSpec;

public class WDJaugeInfinie extends Control
{
	@Override
	public View creerVue(Context context)
	{
		ProgressBar jauge = new ProgressBar(context);
		jauge.setIndeterminate(true);
		vue = jauge;
		return jauge;
	}

	public int getTypeJauge()
	{
		return 0;
	}

	public void setStyleLibelle(int couleur, FontSpec police, int ombre, int couleurOmbre, int couleurFond)
	{
	}
}
