// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle: a label shown as a
// TextView with its caption or bound value.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import android.graphics.Canvas;

import app.data.Control;
import app.drawing.border.BorderShape;
import app.font.FontSpec;
import app.font.TypefaceFont;

public class WDLibelle extends Control
{
	public final Masque V0 = new Masque();
	public final TextView a1 = new TextView(getContexteAndroid());
	public static int e1;
	public boolean f0 = true;
	public int b1;
	public int d1;
	public BorderShape F0;
	public int couleur = 0xFF000000;
	public String fichierLie;
	public String rubriqueLiee;
	public boolean miseABlancSiZero;

	/**
	 * The display mask of the label.
	 */
	public static class Masque
	{
		public void a(String masque)
		{
		}
	}

	public WDLibelle()
	{
		vue = a1;
	}

	@Override
	public View creerVue(Context context)
	{
		return a1;
	}

	/**
	 * A new TextView like this label's, showing the given text (a row of a looper).
	 */
	public TextView creerVueTexte(Context context, String texte)
	{
		TextView vue = new TextView(context);
		vue.setGravity(a1.getGravity());
		vue.setTextColor(a1.getTextColors());
		vue.setTypeface(a1.getTypeface());
		vue.setText(texteAffiche(texte));
		return vue;
	}

	public String texteAffiche(String texte)
	{
		if (miseABlancSiZero && texte != null && texte.equals("0"))
			return "";
		return texte;
	}

	@Override
	public void majVue()
	{
		a1.setText(texteAffiche(!texte.isEmpty() ? texte : libelle));
	}

	public static BorderShape b(WDLibelle libelle)
	{
		return libelle.F0;
	}

	/**
	 * Turns the label over, halfway through its rotation.
	 */
	public static void a(WDLibelle libelle)
	{
		libelle.a1.setScaleX(-libelle.a1.getScaleX());
	}

	public void updateLabelTextColor()
	{
		a1.setTextColor(couleur);
	}

	public void dessinerContourCadreExterieur(Canvas canvas, int type)
	{
		if (cadre != null)
			cadre.draw(canvas, 0, 0, a1.getWidth(), a1.getHeight());
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		fichierLie = fichier;
		rubriqueLiee = rubrique;
	}

	public void setMiseABlancSiZero(boolean blanc)
	{
		miseABlancSiZero = blanc;
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setStyleLibelle(int couleur, int couleurFond, FontSpec police, int ombre, int couleurOmbre, int options)
	{
		setStyleLibelle(couleur, police, ombre, couleurOmbre, couleurFond, options);
	}

	public void setStyleLibelle(int couleur, FontSpec police, int ombre, int couleurOmbre, int couleurFond, int options)
	{
		this.couleur = 0xFF000000 | ((couleur & 0xFF) << 16) | (couleur & 0xFF00) | ((couleur >> 16) & 0xFF);
		a1.setTextColor(this.couleur);
		if (police instanceof TypefaceFont)
			((TypefaceFont) police).applyTo(a1);
	}
}
