/*
 * Holds one window field's caption, text value, state, tab number, initial place and size, and
 * builds its Android view only when first asked for it. Setters that change what is shown store
 * the value and then call majVue, and getProp/setProp route caption, value, visibility and state
 * to those same members, leaving other properties to appliquerProp. The fenetreMere chain links
 * the field to its window and is walked for visibility, project element, focus forwarding and
 * parent lookup; a window that is its own parent ends the walk. Clicks and the Enter key both
 * reach appelPCode(18), which runs clicSurBoutonGauche with the field's openable window made
 * current.
 */
package app.data;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.Component;
import app.bridge.AppManager;
import app.bridge.ProjectElement;
import app.framework.CallbackTarget;
import app.ui.PCodeTarget;
import app.widget.BaseComponent;
import app.drawing.border.BorderShape;
import app.font.FontSpec;
import app.font.TypefaceFont;
import runtime.base.core.ui.Action;
import app.window.OpenableObject;
import app.window.ParentWindow;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A field of a window: its name and state, its initial place and size, and the Android view that
 * shows it.
 */
public class Control extends WDObjet implements Component, AttributeHolder, CallbackTarget, PCodeTarget
{
	/**
	 * Name returned by getName; empty until set.
	 */
	public String i_3 = "";
	public int e_2;
	public String g0 = "";
	public String h0 = "";
	public boolean z;
	public int p_2;
	public int H0;
	public int J0;

	public Control control;
	public Object contextMenu;
	public Action contextAction;
	public boolean contextActionEnabled = true;
	/**
	 * Openable window the field belongs to, set in setFenetreMere; appelPCode makes it the current
	 * window while the click code runs.
	 */
	public OpenableObject openableParent;
	public View referenceAnchor;
	/**
	 * Follows visible only through applyVisibility; setVisibleInitial changes visible alone.
	 */
	public boolean shown = true;

	public ParentWindow fenetreMere;
	public String libelle = "";
	public String texte = "";
	/**
	 * Place and size fed to getLayoutParams. The two measure methods compare the view's preferred
	 * size with largeur and hauteur, and wrapSizeToContent adds the difference to them.
	 */
	public int x;
	public int y;
	public int largeur;
	public int hauteur;
	public boolean visible = true;
	public int etat;
	/**
	 * Tab order number. Both setNumTab and setOrdreNavigation write it, and a field is navigable
	 * only while it is above zero.
	 */
	public int numTab;
	public boolean ancrageActif = true;
	public boolean released;
	/**
	 * Built on first use by getCompPrincipal. It is dropped by release and left null in looper
	 * copies, so each copy builds its own.
	 */
	public View vue;
	public BorderShape cadre;
	private final ArrayList<Object> ecouteurs = new ArrayList<Object>();

	public static Context getContexteAndroid()
	{
		// Null until the application manager exists, which makes getCompPrincipal return null.
		return AppManager.instance != null ? AppManager.instance.context : null;
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	/**
	 * The field's initialization code, run when its window is shown.
	 */
	public void init()
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setBulle(String bulle)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setTailleMin(int l, int h)
	{
	}

	public void setTailleMax(int l, int h)
	{
	}

	public void setAncrageInitial(int type, int x, int y, int l, int h, int options)
	{
	}

	public void setParamAnimationChamp(int type, int mode, int duree)
	{
	}

	public FontSpec creerPolice_GEN(String nom, double taille, int style)
	{
		// The size is made positive and rounded before use, and is passed after the style: a size
		// of -10.6 gives 11.
		return new TypefaceFont(nom, style, (int) Math.round(Math.abs(taille)));
	}

	public void setCadreExterieur(BorderShape cadre)
	{
		this.cadre = cadre;
	}

	public void setCadreExterieur(BorderShape cadre, int gauche, int haut, int droite, int bas)
	{
		this.cadre = cadre;
	}

	public void setImageFond(String image, int mode, int x, int y, int options)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setPlans(int[] plans)
	{
	}

	public void setNumTab(int n)
	{
		numTab = n;
	}

	public void setLibelle(String libelle)
	{
		// A null caption is stored as an empty string, so getProp never wraps null.
		this.libelle = libelle != null ? libelle : "";
		majVue();
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setEtat(int etat)
	{
		this.etat = etat;
		majVue();
	}

	public int _getEtat()
	{
		return etat;
	}

	public void setFenetre(WDObjet fenetre)
	{
		// The object must be a ParentWindow; any other type throws ClassCastException here.
		setFenetreMere((ParentWindow) fenetre);
	}

	public void setFenetreInterne(WDObjet fenetre)
	{
		setFenetreMere((ParentWindow) fenetre);
	}

	public void setFenetreMere(ParentWindow fenetre)
	{
		// Registers the field with the window on every call, then takes the openable window: the
		// window itself when it is openable, otherwise the one the window holds. A null window
		// clears the parent but leaves openableParent as it was.
		fenetreMere = fenetre;
		if (fenetre != null)
		{
			fenetre.ajouterChampFenetre(this);
			openableParent = fenetre instanceof OpenableObject ? (OpenableObject) fenetre : fenetre.openableParent;
		}
	}

	public ParentWindow getFenetreMere()
	{
		return fenetreMere;
	}

	public static ParentWindow getFenetreMere(Control control)
	{
		return control.getFenetreMere();
	}

	public String getName()
	{
		return i_3;
	}

	public ProjectElement getElementProjet()
	{
		// The self check keeps a window that is its own parent from calling itself without end.
		return fenetreMere != null && fenetreMere != this ? fenetreMere.getElementProjet() : null;
	}

	public boolean isChamp()
	{
		return true;
	}

	public boolean isFenetre()
	{
		return false;
	}

	public int _getNumTab()
	{
		return numTab;
	}

	public <T> T getObjOrParentOfType(Class<T> type)
	{
		// Checks this object first, then the parent chain through getParentOfType.
		return type.isInstance(this) ? type.cast(this) : getParentOfType(type);
	}

	public void addChampListener(Object ecouteur)
	{
		ecouteurs.add(ecouteur);
	}

	public WDObjet appelPCode(int evenement)
	{
		// Only event 18 runs anything; every call returns null.
		if (evenement == 18)
		{
			WDContexte contexte = WDContexte.getInstance();
			OpenableObject precedente = contexte.fenetreEnCours;
			// Uses the field's own openable window, or the parent's when the field has none and a
			// parent exists. With neither, the current window is left as it is.
			OpenableObject fenetre = openableParent != null || fenetreMere == null ? openableParent : fenetreMere.openableParent;
			if (fenetre != null)
				contexte.fenetreEnCours = fenetre;
			try
			{
				clicSurBoutonGauche();
			}
			finally
			{
				// Restored in finally so that an exception from the click code does not leave this
				// field's window current.
				contexte.fenetreEnCours = precedente;
			}
		}
		return null;
	}

	public void clicSurBoutonGauche()
	{
	}

	public void activerEcouteurClic()
	{
		// May build the view. With no Android context there is no view and no listener is set.
		View v = getCompPrincipal();
		if (v != null)
			v.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					appelPCode(18);
				}
			});
	}

	/**
	 * Builds the view that shows this field; the base field shows nothing.
	 */
	public View creerVue(Context context)
	{
		return new View(context);
	}

	public View getCompPrincipal()
	{
		// Built once, on the first call that has an Android context; later calls reuse it until
		// release clears it.
		if (vue == null && getContexteAndroid() != null)
			vue = creerVue(getContexteAndroid());
		return vue;
	}

	public View getCompConteneur()
	{
		return getCompPrincipal();
	}

	/**
	 * Refreshes the view from the field's caption, value and state.
	 */
	public void majVue()
	{
	}

	public AbsoluteLayout.LayoutParams getLayoutParams()
	{
		// AbsoluteLayout.LayoutParams takes width and height before x and y.
		return new AbsoluteLayout.LayoutParams(largeur, hauteur, x, y);
	}

	public void setValeur(WDObjet valeur)
	{
		// A null value empties the text; getString returns this same text.
		texte = valeur != null ? valeur.getString() : "";
		majVue();
	}

	@Override
	public String getString()
	{
		return texte;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_LIBELLE)
			return new WDChaineU(libelle);
		if (prop == EWDPropriete.PROP_VALEUR)
			return new WDChaineU(getString());
		if (prop == EWDPropriete.PROP_VISIBLE)
			return new WDBooleen(visible);
		if (prop == EWDPropriete.PROP_ETAT)
			return new WDEntier4(etat);
		return super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		// valeur must not be null, since each branch reads it. Properties not handled here reach
		// appliquerProp with their text and, when numeric, their integer, else 0.
		if (prop == EWDPropriete.PROP_VISIBLE)
			applyVisibility(this, valeur.getBoolean());
		else if (prop == EWDPropriete.PROP_ETAT)
			setEtat(valeur.getInt());
		else if (prop == EWDPropriete.PROP_LIBELLE)
			setLibelle(valeur.getString());
		else if (prop == EWDPropriete.PROP_VALEUR)
			setValeur(valeur);
		else
			appliquerProp(prop, valeur.getString(), valeur.isNumerique() ? valeur.getInt() : 0);
	}

	/**
	 * Properties a given kind of field knows beyond visibility, state, caption and value.
	 */
	public void appliquerProp(EWDPropriete prop, String texte, int entier)
	{
		if (prop == EWDPropriete.PROP_LIBELLE)
			setLibelle(texte);
	}

	public static void applyVisibility(Control control, boolean visible)
	{
		control.visible = visible;
		control.shown = visible;
		View v = control.vue;
		// Only an existing view is updated, and the view is not built here. GONE also frees the
		// space the view took.
		if (v != null)
			v.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean isVisibleExt()
	{
		// True only when this field and each parent up the chain are visible; the chain stops at a
		// window that is its own parent.
		return visible && (fenetreMere == null || fenetreMere == this || fenetreMere.isVisibleExt());
	}

	@Override
	public boolean isReleased()
	{
		return released;
	}

	public void release()
	{
		released = true;
		vue = null;
	}

	public void prendreFocus()
	{
		View v = getCompPrincipal();
		if (v != null)
		{
			// Without focusable-in-touch-mode, requestFocus does nothing while the device is in
			// touch mode.
			v.setFocusableInTouchMode(true);
			v.requestFocus();
		}
	}

	public void transfererFocus()
	{
		if (fenetreMere != null)
		{
			// Asks the window for the next navigable field; nothing happens without a window or a
			// next field.
			Control suivant = fenetreMere.getChampNavigableSuivant();
			if (suivant != null)
				suivant.prendreFocus();
		}
	}

	public boolean estNavigable(boolean visibleSeulement)
	{
		// Needs a positive tab number and state 0; visibility counts only when visibleSeulement is
		// true. Example: numTab 3 with etat 1 gives false.
		return numTab > 0 && etat == 0 && (!visibleSeulement || isVisibleExt());
	}

	public void setOrdreNavigation(int ordre)
	{
		numTab = ordre;
	}

	public void majOrdreNavigation(ArrayList<BaseComponent> liste)
	{
		// Visibility is not checked here, unlike in isChampFocusable.
		if (estNavigable(false))
			liste.add(this);
	}

	public boolean isChampFocusable()
	{
		return estNavigable(true);
	}

	public void setAncrageActif(boolean actif)
	{
		ancrageActif = actif;
	}

	public int getAnchorOptions()
	{
		return 0;
	}

	public int getDisplayUnitWL()
	{
		return 0;
	}

	public int getExternalLabelPosition()
	{
		return 0;
	}

	public int computeRequiredParentSizeChangeToReachPreferredHeight(boolean reduire)
	{
		View v = vue;
		if (v == null)
			return 0;
		// Measures the height at the current width. Example: hauteur 40 and a measured 56 give 16;
		// a measured 30 gives 0, or -10 when reduire is true.
		v.measure(View.MeasureSpec.makeMeasureSpec(largeur, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		int ecart = v.getMeasuredHeight() - hauteur;
		return (ecart < 0 && !reduire) ? 0 : ecart;
	}

	public int computeRequiredParentSizeChangeToReachPreferredWidth(boolean reduire)
	{
		View v = vue;
		if (v == null)
			return 0;
		// Same as for height with the roles swapped: the width is measured at the current height.
		v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(hauteur, View.MeasureSpec.EXACTLY));
		int ecart = v.getMeasuredWidth() - largeur;
		return (ecart < 0 && !reduire) ? 0 : ecart;
	}

	public void wrapSizeToContent()
	{
		// Height is worked out first, at the old width, and the width then at the new height.
		// Layout params are reapplied only when the view is already in a parent.
		hauteur += computeRequiredParentSizeChangeToReachPreferredHeight(true);
		largeur += computeRequiredParentSizeChangeToReachPreferredWidth(true);
		if (vue != null && vue.getParent() != null)
			vue.setLayoutParams(getLayoutParams());
	}

	public void onFocusChangedInHierarchy(Control source, boolean focus)
	{
		// Passes the change up to the window; a field that is its own parent stops here.
		if (fenetreMere != null && fenetreMere != this)
			fenetreMere.onFocusChangedInHierarchy(source, focus);
	}

	public static int getFocusBlockCount(Control control)
	{
		return 0;
	}

	public static Control getLastFocus(Control control)
	{
		View v = control.vue;
		// hasFocus is also true when a child of the view holds focus.
		return v != null && v.hasFocus() ? control : null;
	}

	public static void handleKeyEvent(Control control, KeyEvent event)
	{
		// Acts on key release only, so one press of Enter runs the code once.
		if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
			control.appelPCode(18);
	}

	public <T> T getParentOfType(Class<T> type)
	{
		// Walks up the parents, stopping at null, at this field, or at a window that is its own
		// parent.
		for (ParentWindow parent = fenetreMere; parent != null && parent != this; parent = parent.fenetreMere)
		{
			if (type.isInstance(parent))
				return type.cast(parent);
			if (parent.fenetreMere == parent)
				break;
		}
		return null;
	}

	public int getNbAttributs()
	{
		return 0;
	}

	public Attribute getAttributAt(int index)
	{
		return null;
	}

	public Attribute getPremierAttribut()
	{
		// Null when there are no attributes.
		return getNbAttributs() > 0 ? getAttributAt(0) : null;
	}

	public WDObjet getValeurPropriete(Object propriete)
	{
		// Keys that are not EWDPropriete give null.
		return propriete instanceof EWDPropriete ? getProp((EWDPropriete) propriete) : null;
	}

	public Control getRightClickButton()
	{
		return null;
	}

	public Iterator<Attribute> getIterateurAttributs()
	{
		return Collections.<Attribute>emptyList().iterator();
	}

	public Control champSourceClone = null;
	public int flagsZR = 0;

	/**
	 * A copy of this field for the rows of a looper; it knows the field it was copied from.
	 */
	public Control cloneChampForZR(boolean edition, boolean affichage)
	{
		// The copy gets no view, so it builds its own, and it remembers this field as its source.
		Control copie = (Control) getClone();
		copie.vue = null;
		copie.champSourceClone = this;
		return copie;
	}

	public Control getChampSourceClone()
	{
		// A field that is not a copy answers itself.
		return champSourceClone != null ? champSourceClone : this;
	}

	public Control getCloneForEdition()
	{
		return this;
	}

	public app.rendering.view.RenderView getTableColumn()
	{
		return null;
	}

	public boolean isSauverValeurEnFinEditionZR()
	{
		return false;
	}

	public void addFlag(int flag)
	{
		// Flags combine by bit: adding 4 to 1 gives 5, and removing 1 then leaves 4.
		flagsZR |= flag;
	}

	public void removeFlag(int flag)
	{
		flagsZR &= ~flag;
	}
}
