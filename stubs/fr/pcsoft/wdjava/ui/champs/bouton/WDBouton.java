// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.bouton.WDBouton: a button shown as an
// Android Button whose click runs the field's click code.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import app.bitmap.BitmapLoader;
import app.data.Control;
import app.drawing.border.BorderShape;
import app.font.FontSpec;

public class WDBouton extends Control
{
	public boolean e1;
	public int i1;
	public String image = "";

	@Override
	public View creerVue(Context context)
	{
		Button bouton = new Button(context);
		bouton.setAllCaps(false);
		bouton.setPadding(0, 0, 0, 0);
		vue = bouton;
		majVue();
		return bouton;
	}

	@Override
	public void majVue()
	{
		if (!(vue instanceof Button))
			return;
		Button bouton = (Button) vue;
		String texte = !this.texte.isEmpty() ? this.texte : libelle.trim();
		if (texte.isEmpty())
			texte = i_3.substring(i_3.indexOf('_') + 1);
		bouton.setText(texte);
		Drawable dessin = BitmapLoader.loadDrawable(image);
		if (dessin != null)
			bouton.setBackground(dessin);
		bouton.setEnabled(etat == 0);
	}

	public void setImage(String image, int mode, int etats, int options, String survol, String enfonce, String grise)
	{
		this.image = image;
		majVue();
	}

	public void setTypeBouton(int type)
	{
	}

	public void setImageEtat(int etat)
	{
	}

	public void setImageFondEtat(int etat)
	{
	}

	public void setImageFond9Images(int gauche, int haut, int droite, int bas)
	{
	}

	public void setLibelleVAlign(int align)
	{
	}

	public void setLibelleHAlign(int align)
	{
	}

	public void setStyleLibelleRepos(int couleur, FontSpec police, int ombre, int couleurOmbre)
	{
	}

	public void setStyleLibelleSurvol(int couleur)
	{
	}

	public void setStyleLibelleEnfonce(int couleur)
	{
	}

	public void setCadreSurvol(BorderShape cadre)
	{
	}

	public void setCadreEnfonce(BorderShape cadre)
	{
	}
}
