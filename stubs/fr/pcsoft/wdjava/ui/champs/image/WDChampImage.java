// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.image.WDChampImage: an image field
// shown as an ImageView.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.bitmap.BitmapLoader;
import app.data.Control;
import app.font.FontSpec;

public class WDChampImage extends Control
{
	public boolean D0;
	public String g1 = "";
	public int h1;

	@Override
	public View creerVue(Context context)
	{
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		vue = image;
		majVue();
		return image;
	}

	/**
	 * A new ImageView like this field's (a row of a looper).
	 */
	public ImageView creerVueImage(Context context)
	{
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setImageDrawable(BitmapLoader.loadDrawable(!texte.isEmpty() ? texte : g1));
		return image;
	}

	@Override
	public void majVue()
	{
		if (vue instanceof ImageView)
			((ImageView) vue).setImageDrawable(BitmapLoader.loadDrawable(!texte.isEmpty() ? texte : g1));
	}

	public void setParamImage(int mode, int options, boolean lisse, int opacite)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int type, int mode, boolean boucle, int duree, boolean fondu, boolean inverse)
	{
	}

	public void setAnimationInitiale(boolean active)
	{
	}

	public void setStyleLibelle(int couleur, FontSpec police, int ombre, int couleurOmbre, int couleurFond)
	{
	}
}
