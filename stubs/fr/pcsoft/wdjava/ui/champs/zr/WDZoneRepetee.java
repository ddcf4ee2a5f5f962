// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee: a looper shown as a
// list with one row per added row; a row click makes that row current and runs selectionLigne.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.data.Attribute;
import app.data.Control;
import app.ui.tag.layout.ElementList;
import app.drawing.border.BorderShape;
import d.a.a.f0.font.FontSpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class WDZoneRepetee extends Control implements ElementList
{
	public boolean y1_2;
	public boolean p1;
	public boolean o1;
	public String V1 = "";
	public final Options e1 = new Options();
	public final ArrayList<WDAttributZR> attributs = new ArrayList<WDAttributZR>();
	public final LinkedHashMap<String, Control> champsLigne = new LinkedHashMap<String, Control>();
	public final ArrayList<String[]> lignes = new ArrayList<String[]>();
	public int ligneCourante = -1;
	public int largeurLigne;
	public int hauteurLigne;
	private final Lignes adaptateur = new Lignes();

	/**
	 * Display options of the looper.
	 */
	public static class Options
	{
		public int options;

		public void c(int options)
		{
			this.options = options;
		}
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.zr = this;
		attribut.indice = attributs.size();
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, Control champ)
	{
		champsLigne.put(nom, champ);
		if (champ.fenetreMere != null)
			champ.fenetreMere.retirerChampFenetre(champ);
	}

	/**
	 * Gives each row field that no attribute holds an attribute of its own.
	 */
	public void creerAttributAuto()
	{
		for (Control champ : champsLigne.values())
		{
			boolean associe = false;
			for (WDAttributZR attribut : attributs)
				associe |= attribut.champAssocie == champ;
			if (!associe)
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.n = champ.getName();
				attribut.setChampAssocie(champ);
				ajouterAttributZR(attribut);
			}
		}
	}

	public void selectionLigne()
	{
	}

	@Override
	public int getNbAttributs()
	{
		return attributs.size();
	}

	@Override
	public Attribute getAttributAt(int index)
	{
		return attributs.get(index);
	}

	/**
	 * Adds a row: each attribute takes the given value at its place, else its own value for the
	 * current record. Returns the number of rows.
	 */
	public int ajouterElement(WDObjet[] valeurs)
	{
		String[] ligne = new String[attributs.size()];
		for (int i = 0; i < ligne.length; i++)
			ligne[i] = valeurs != null && i < valeurs.length && valeurs[i] != null ? valeurs[i].getString() : attributs.get(i).valeurEnregistrement();
		lignes.add(ligne);
		adaptateur.notifyDataSetChanged();
		return lignes.size();
	}

	public void supprimerTout()
	{
		lignes.clear();
		ligneCourante = -1;
		adaptateur.notifyDataSetChanged();
	}

	/**
	 * Makes the row (from 0) current, then runs the row selection code.
	 */
	public void selectionner(int ligne)
	{
		ligneCourante = ligne;
		selectionLigne();
	}

	public String valeurAttribut(int indice)
	{
		if (ligneCourante < 0 || ligneCourante >= lignes.size())
			return "";
		String[] ligne = lignes.get(ligneCourante);
		return indice < ligne.length && ligne[indice] != null ? ligne[indice] : "";
	}

	@Override
	public String getString()
	{
		return ligneCourante < 0 ? "" : String.valueOf(ligneCourante + 1);
	}

	@Override
	public View creerVue(Context context)
	{
		ListView liste = new ListView(context);
		liste.setAdapter(adaptateur);
		liste.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View vue, int position, long id)
			{
				selectionner(position);
			}
		});
		return liste;
	}

	/**
	 * The view of one row: a copy of each row field at its place, showing that row's values.
	 */
	public View creerVueLigne(Context context, int position)
	{
		AbsoluteLayout ligne = new AbsoluteLayout(context);
		String[] valeurs = lignes.get(position);
		for (WDAttributZR attribut : attributs)
		{
			Control champ = attribut.champAssocie;
			if (champ == null || !champ.visible)
				continue;
			String valeur = attribut.indice < valeurs.length ? valeurs[attribut.indice] : "";
			View vue;
			if (champ instanceof WDLibelle)
				vue = ((WDLibelle) champ).creerVueTexte(context, valeur);
			else if (champ instanceof WDChampImage)
			{
				ImageView image = ((WDChampImage) champ).creerVueImage(context);
				int id = idImage(valeur);
				if (id != 0)
					image.setImageResource(id);
				vue = image;
			}
			else
				vue = new View(context);
			ligne.addView(vue, champ.getLayoutParams());
		}
		ligne.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, hauteurLigne > 0 ? hauteurLigne : AbsListView.LayoutParams.WRAP_CONTENT));
		return ligne;
	}

	private class Lignes extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return lignes.size();
		}

		@Override
		public Object getItem(int position)
		{
			return lignes.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View recyclee, ViewGroup parent)
		{
			return creerVueLigne(parent.getContext(), position);
		}
	}

	public void redessinerCellule(int indice, boolean immediat)
	{
		adaptateur.notifyDataSetChanged();
	}

	public void setValeurInitiale(String valeur)
	{
	}

	public void setParamAffichage(int sens, int nbColonnes, int nbLignes, int largeurLigne, int hauteurLigne)
	{
		this.largeurLigne = largeurLigne;
		this.hauteurLigne = hauteurLigne;
	}

	public void setScrollRapide(boolean rapide, String image)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String gauche, boolean a, boolean b, String droite, boolean c, boolean d)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleLibelle(int couleur, FontSpec police, int ombre, int couleurOmbre, int couleurFond)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
	}

	public void setCadreCelluleSelection(BorderShape cadre)
	{
	}

	public void setCouleurCellule(int fond, int fondAlterne, int separateur, int selection, int texteSelection)
	{
	}

	public void setCadreFondLigne(BorderShape cadre)
	{
	}
}
