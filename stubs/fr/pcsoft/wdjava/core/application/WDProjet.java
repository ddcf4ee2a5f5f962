// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDProjet (not available): the project, base of
// the generated project class. It declares its languages (given in the project's legacy codes, kept as the
// language codes of app.async.LocaleCodes), procedure collections, windows, internal windows and
// queries, and opens its windows; its set-up is run by app.bridge.AbstractAppRuntime/AppManager.
package fr.pcsoft.wdjava.core.application;

import app.async.LocaleCodes;
import app.bridge.ProjetRuntime;
import app.query.cursor.HFContext;
import app.window.OpenableObject;
import app.window.WindowMode;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class WDProjet extends ProjetRuntime implements IWDEnsembleElement
{
	public final HashMap<String, WDObjet> f = new HashMap<String, WDObjet>();
	public final ArrayList<String> fenetresInternes = new ArrayList<String>();
	public final ArrayList<WDDescRequeteWDR> requetes = new ArrayList<WDDescRequeteWDR>();
	public HFContext hfContext = null;

	public WDProjet()
	{
	}

	public final void setLangueProjet(int[] languages, int[] codePages, int defaultLanguage, boolean useSystemLanguage)
	{
		this.languages = new int[languages.length];
		for (int i = 0; i < languages.length; i++)
			this.languages[i] = LocaleCodes.mapLegacyCode(languages[i]);
		this.codePages = codePages;
		this.defaultLanguage = LocaleCodes.mapLegacyCode(defaultLanguage);
		this.useSystemLanguage = useSystemLanguage;
	}

	public final void ajouterCollectionProcedures(WDCollProc collection)
	{
		collections.add(collection);
	}

	public final void ajouterFenetre(String name, Object window)
	{
		windows.put(name, window);
	}

	public final void ajouterFenetreInterne(String name)
	{
		fenetresInternes.add(name);
	}

	public final void ajouterRequeteWDR(WDDescRequeteWDR query)
	{
		requetes.add(query);
	}

	public final fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR getRequeteWDR(String name)
	{
		for (Object query : requetes)
		{
			if (query instanceof fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
				&& (((fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR) query).getNomFichierWDR().equalsIgnoreCase(name)
					|| ((fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR) query).getNomLogique().equalsIgnoreCase(name)))
			{
				return (fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR) query;
			}
		}
		return null;
	}

	public String getNomProjet()
	{
		return getClass().getSimpleName();
	}

	public String getNomPremiereFenetre()
	{
		return null;
	}

	public void ouvre(WindowMode mode, String name, WDObjet[] params)
	{
		OpenableObject window = getFenetre(name, true);
		if (window == null)
		{
			WDErreurManager.a("Window " + name + " not found");
			return;
		}
		window.ouvre(mode, params);
	}

	public void appelPCode(int code)
	{
	}

	public void terminaisonCollections()
	{
	}

	public void term()
	{
		terminaisonCollections();
	}

	public void release()
	{
		f.clear();
		hfContext = null;
	}

	@Override
	public HFContext getHFContext()
	{
		return hfContext != null ? hfContext : WDHF_Contexte.w();
	}

	@Override
	public void onCreateHFContext(HFContext context)
	{
		hfContext = context;
	}

	public int getIdNomApplication()
	{
		return 0;
	}

	public String getPackageRacine()
	{
		return getClass().getPackage().getName();
	}

	public String getNomAPK()
	{
		return getNomProjet();
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
}
