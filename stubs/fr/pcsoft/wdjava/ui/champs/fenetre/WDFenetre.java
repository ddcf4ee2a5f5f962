// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre: a window shown by
// its own activity (its nested WDActiviteFenetre), its fields laid out as plain Android views.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Intent;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

import app.bridge.AppManager;
import app.bridge.ProjectElement;
import app.data.Control;
import app.window.OpenableObject;
import app.window.WindowAction;
import app.window.WindowMode;
import app.launch.ActivityListener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public abstract class WDFenetre extends OpenableObject implements ProjectElement
{
	public int N1;
	public boolean T1;
	public boolean Z0;
	public Telemetrie u1;
	public int c1;
	public boolean r_2;
	public ArrayList<WindowAction> n1 = new ArrayList<WindowAction>();
	public final Champs v1 = new Champs();
	public WDActivite activite;
	public final WDSlidingMenu[] slidingMenus = new WDSlidingMenu[2];
	public final ArrayList<ActivityListener> ecouteursActivite = new ArrayList<ActivityListener>();

	/**
	 * The fields of a window by name.
	 */
	public static class Champs
	{
		public void a(String nom, Control champ)
		{
		}
	}

	/**
	 * What the window reports to telemetry when it is shown.
	 */
	public static class Telemetrie
	{
		public String g = "";

		public String c()
		{
			return g;
		}
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	@Override
	public String getName()
	{
		String nom = super.getName();
		if ((nom == null || nom.isEmpty()) && getProjet() != null)
		{
			for (java.util.Map.Entry<String, Object> fenetre : getProjet().windows.entrySet())
			{
				if (fenetre.getValue() == this)
					return fenetre.getKey();
			}
		}
		return nom;
	}

	public boolean estOuverteEtAffichee()
	{
		return ouverte && activite != null;
	}

	public WDActivite getActivite()
	{
		return activite;
	}

	public abstract IWDEnsembleElement getEnsemble();

	@Override
	public ProjectElement getElementProjet()
	{
		return this;
	}

	@Override
	public Object getUIComp()
	{
		return activite;
	}

	public abstract WDProjet getProjet();

	public void init()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
		if (activite != null)
			activite.setTitle(titre);
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
	}

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCopieEcranAutorisee(boolean autorisee)
	{
	}

	public void setIdThemeActivity(int theme)
	{
	}

	public void setAfficheClavierEnOuverture(boolean affiche)
	{
	}

	public void ajouterEcouteurActivite(ActivityListener ecouteur)
	{
		ecouteursActivite.add(ecouteur);
	}

	public void supprimerEcouteurActivite(ActivityListener ecouteur)
	{
		ecouteursActivite.remove(ecouteur);
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	public void initExecProcLocale(String nom)
	{
	}

	public void finExecProcLocale()
	{
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote)
	{
		slidingMenus[cote] = menu;
	}

	public boolean isSlidingMenuVisible(int cote)
	{
		WDSlidingMenu menu = slidingMenus[cote];
		return menu != null && menu.visible;
	}

	public void setSlidingMenuVisible(int cote, boolean visible)
	{
		WDSlidingMenu menu = slidingMenus[cote];
		if (menu != null)
			Control.applyVisibility(menu, visible);
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isAvecActionBarExt()
	{
		return isAvecBarreDeTitre() && getModeActionBar() != 0;
	}

	public boolean isInitialisee()
	{
		return cree;
	}

	public void focusInitial()
	{
		Control premier = getChampNavigableSuivant();
		if (premier != null)
			premier.prendreFocus();
	}

	public void majOrdreNavigation()
	{
	}

	public Control getBoutonAbandon()
	{
		return null;
	}

	public static boolean a(WDFenetre fenetre)
	{
		return fenetre.isReleased();
	}

	public static void b(WDFenetre fenetre)
	{
		View vue = fenetre.vue;
		if (vue != null)
			vue.invalidate();
	}

	public int f()
	{
		return 0;
	}

	public boolean k()
	{
		return finOuverture;
	}

	@Override
	public View creerVue(android.content.Context context)
	{
		AbsoluteLayout layout = (AbsoluteLayout) super.creerVue(context);
		for (WDSlidingMenu menu : slidingMenus)
		{
			if (menu != null)
				menu.getCompPrincipal().bringToFront();
		}
		return layout;
	}

	/**
	 * Starts the window's own activity, which shows it.
	 */
	@Override
	public void afficher(WindowMode mode)
	{
		try
		{
			Class<?> classeActivite = Class.forName(getClass().getName() + "$WDActiviteFenetre");
			Intent intent = new Intent(AppManager.instance.context, classeActivite);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			AppManager.instance.context.startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Called by the activity once it is created: lays the fields out, then runs the window's
	 * initialization code.
	 */
	public void afficherDans(WDActivite activite)
	{
		this.activite = activite;
		vue = creerVue(activite);
		activite.setContentView(vue);
		if (titre != null)
			activite.setTitle(titre);
		for (Control champ : new ArrayList<Control>(champs))
			champ.init();
		init();
		finOuverture();
	}

	@Override
	public void masquer()
	{
		fermetureFenetre();
		if (activite != null)
		{
			WDActivite a = activite;
			activite = null;
			a.finish();
		}
	}
}
