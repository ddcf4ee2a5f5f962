// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee: a looper shown as a
// list with one row per added row; a row click makes that row current and runs selectionLigne.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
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

import app.bitmap.BitmapLoader;
import app.data.Attribute;
import app.binding.BindingMode;
import app.data.Control;
import app.data.SelectionModel;
import app.lib.core.ui.gesture.GestureHandler;
import app.ui.tag.layout.Record;
import app.ui.tag.layout.RepeaterEditor;
import app.ui.tag.layout.ZoneModel;
import app.ui.tag.layout.ElementList;
import app.drawing.border.BorderShape;
import app.font.FontSpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Keeps each row as a string array in lignes, with one slot per attribute at the index
 * ajouterAttributZR gave it. ajouterElement fills each slot from the given value, else from that
 * attribute's valeurEnregistrement. The ListView from creerVue and renderItem both draw a row
 * through creerVueLigne, which builds a new view each time and never reuses the recycled one. Only
 * visible label and image fields get real views, and other fields an empty View. selectionner,
 * getItemAt and notifModifValeurAttribut count rows from 0, while get and getString count from 1,
 * so the third row is get(3) and getString gives "3" while it is current. valeurAttribut,
 * getItemAt and notifModifValeurAttribut skip out-of-range indexes. Source always reports
 * BindingMode.NONE, so a and c return null, and many setters keep nothing.
 */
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
	public int hauteurLigne;
	private final Lignes adaptateur = new Lignes();
	public final BaseAdapter f2 = adaptateur;
	public final ZoneModel j1 = new ZoneModel();
	public final Source g1 = new Source();
	public final WDAbstractZRRenderer C1 = new WDAbstractZRRenderer();
	public final GestureHandler h2 = new GestureHandler();
	public AbsListView e2;
	public RepeaterEditor editeur;
	public final SelectionModel selection = new SelectionModel();
	public Paint separateurHorizontal;
	public boolean itemsDisabled;
	public int s1;
	public int sens;
	public int swipe;

	/**
	 * The source the rows are read from; the rows of this looper are the ones added to it.
	 */
	public static class Source
	{
		public BindingMode e()
		{
			return BindingMode.NONE;
		}

		public int g()
		{
			return 0;
		}
	}

	/**
	 * Display options of the looper.
	 */
	public static class Options
	{
		public void c(int options)
		{
		}
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.p = this;
		attribut.m = attributs.size();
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

	/**
	 * Each opening of the window fills the looper anew, from no rows.
	 */
	@Override
	public void init()
	{
		supprimerTout();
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
		e2 = liste;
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
			String valeur = attribut.m < valeurs.length ? valeurs[attribut.m] : "";
			View vue;
			if (champ instanceof WDLibelle)
				vue = ((WDLibelle) champ).creerVueTexte(context, valeur);
			else if (champ instanceof WDChampImage)
			{
				ImageView image = ((WDChampImage) champ).creerVueImage(context);
				Drawable dessin = BitmapLoader.loadDrawable(valeur);
				if (dessin != null)
					image.setImageDrawable(dessin);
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
		s1 = largeurLigne;
		this.hauteurLigne = hauteurLigne;
		this.sens = sens;
	}

	public void setScrollRapide(boolean rapide, String image)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String gauche, boolean a, boolean b, String droite, boolean c, boolean d)
	{
		swipe = mode;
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
		separateurHorizontal = new Paint();
		separateurHorizontal.setStrokeWidth(epaisseur);
		separateurHorizontal.setColor(0xFF000000 | ((couleur & 0xFF) << 16) | (couleur & 0xFF00) | ((couleur >> 16) & 0xFF));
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

	public static Object a(WDZoneRepetee zr)
	{
		return zr.g1.e() == BindingMode.NONE ? null : zr.g1;
	}

	public static Object c(WDZoneRepetee zr)
	{
		return a(zr);
	}

	public static boolean a(WDZoneRepetee zr, MotionEvent evenement)
	{
		return false;
	}

	public void a(WDAbstractZRRenderer.AbstractRepetitionView vue)
	{
		h2.reset();
	}

	public boolean isAvecRupture()
	{
		return false;
	}

	public boolean isHorizontale()
	{
		return sens == 1;
	}

	public boolean isSwipeEnabled()
	{
		return swipe != 0;
	}

	public boolean isEditing()
	{
		return editeur != null && editeur.hasSelection();
	}

	public SelectionModel getSelectionModel()
	{
		return selection;
	}

	public RepeaterEditor getEditor()
	{
		return editeur;
	}

	public WDAbstractZRRenderer getRenderer()
	{
		return C1;
	}

	public Paint getPaintHorizontalSeparator()
	{
		return separateurHorizontal;
	}

	public int getItemCount()
	{
		return lignes.size();
	}

	public int getModelItemCount()
	{
		return lignes.size();
	}

	public int convertirIndiceVueVersModele(int indice)
	{
		return indice;
	}

	/**
	 * The row (from 0) as a record holding the value of each attribute.
	 */
	public Record getItemAt(int indice)
	{
		if (indice < 0 || indice >= lignes.size())
			return null;
		String[] ligne = lignes.get(indice);
		WDObjet[] valeurs = new WDObjet[ligne.length];
		for (int i = 0; i < ligne.length; i++)
			valeurs[i] = new WDChaineU(ligne[i] == null ? "" : ligne[i]);
		Record record = new Record(this, valeurs);
		record.index = indice;
		return record;
	}

	/**
	 * The row from 1.
	 */
	public Record get(int ligne)
	{
		return getItemAt(ligne - 1);
	}

	public void notifModifValeurAttribut(WDAttributZR attribut, int indice, WDObjet valeur)
	{
		if (indice >= 0 && indice < lignes.size() && attribut.m < lignes.get(indice).length)
			lignes.get(indice)[attribut.m] = valeur.getString();
	}

	public void renderItem(WDAbstractZRRenderer.AbstractRepetitionView vue, int indice)
	{
		vue.ligne = indice;
		vue.removeAllViews();
		if (indice >= 0 && indice < lignes.size())
			vue.addView(creerVueLigne(vue.getContext(), indice));
	}

	public void onItemClick(int indice)
	{
		selectionner(indice);
	}

	public void prepareRendering()
	{
	}

	public void initChampPourAffichageDansZR(Control champ)
	{
		champ.visible = true;
	}

	public void repeindreChamp()
	{
		adaptateur.notifyDataSetChanged();
	}
}
