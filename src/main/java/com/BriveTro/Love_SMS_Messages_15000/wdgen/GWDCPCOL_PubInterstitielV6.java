/*
 * Global procedures that put an interstitial ad in front of opening a window. chargerInterstitiel
 * asks WDPubInterstitiel to load an ad and keeps the outcome in the project's load flag.
 * fWD_ouvreFillePub stores the target window's name and optional title in static fields and bumps
 * the project's click counter. Once the counter reaches the project's limit it shows the loaded
 * ad; otherwise it opens the window at once through fWD_callbackEtOuvre, which reads those same
 * static fields. Each procedure brackets its body with initExecProcGlobale and finExecProcGlobale
 * on the shared INSTANCE.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.strings.WindowActions;
import app.ui.fastscroll.WindowResolver;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.pub.WDPubInterstitiel;

public class GWDCPCOL_PubInterstitielV6 extends WDCollProcAndroid
{
	@Override
	public String getNomCollection()
	{
		return "COL_PubInterstitielV6";
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	public static final GWDCPCOL_PubInterstitielV6 INSTANCE = new GWDCPCOL_PubInterstitielV6();

	/**
	 * fWD_ouvreFillePub writes the window name and the first parameter here, and
	 * fWD_callbackEtOuvre reads them back, so they persist between calls; each starts as
	 * WDVarNonAllouee.ref.
	 */
	public static WDObjet vWD_gsFenetre = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsParam1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsParam2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsParam3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsType = WDVarNonAllouee.ref;

	public static final String WD_NOM_PROC_GLOBALE_ChargerInterstitiel = "ChargerInterstitiel";

	/**
	 * The result of WDPubInterstitiel.charger is stored in the project flag that fWD_ouvreFillePub
	 * checks before it tries to show an ad.
	 */
	public static void chargerInterstitiel(String psCallback, String psIdPub)
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_ChargerInterstitiel);
		try
		{
			GWDP_5000_Love_SMS_Messages.vWD_gbResultatChargementPub.setValeur(WDPubInterstitiel.charger(psIdPub, psCallback));
		}
		finally
		{
			// Sits in finally, so the procedure is ended even when charger throws.
			finExecProcGlobale();
		}
	}

	public static final String WD_NOM_PROC_GLOBALE_CallbackEtOuvre = "CallbackEtOuvre";

	public static void fWD_callbackEtOuvre()
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_CallbackEtOuvre);
		try
		{
			// An empty stored title gives a null argument array, so the window opens with no
			// parameters; any other title is passed as its single Unicode-string argument.
			WindowActions.openWindowWithArgs(WindowResolver.resolveWindow(vWD_gsFenetre, true, false), vWD_gsParam1.getString().isEmpty() ? null : new WDObjet[]{new WDChaineU(vWD_gsParam1.getString())});
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static final String WD_NOM_PROC_GLOBALE_OuvreFillePub = "OuvreFillePub";

	public static void fWD_ouvreFillePub(WDBooleen pbSansPub, WDFenetre pFenetre)
	{
		// Passes a null title, which the three-argument form stores as an empty string.
		fWD_ouvreFillePub(pbSansPub, pFenetre, null);
	}

	public static void fWD_ouvreFillePub(WDBooleen pbSansPub, WDFenetre pFenetre, WDObjet psTitre)
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_OuvreFillePub);
		try
		{
			vWD_gsFenetre.setValeur(pFenetre.getName());
			vWD_gsParam1.setValeur(psTitre != null ? psTitre.getString() : "");
			WDObjet compteur = GWDP_5000_Love_SMS_Messages.vWD_gnCompteurClicPub;
			// The counter grows on every call, even when pbSansPub is true, so openings without an
			// ad still count toward the limit.
			compteur.setValeur(compteur.getInt() + 1);
			// An ad is tried only when ads are allowed, the count has reached vWD_gnLimiteClicPub
			// and a load succeeded; affiche() is evaluated last, so it runs only then. If it
			// returns false, the window opens directly below. Example: limit 3 and counter 2
			// before the call gives 3, 3 >= 3, so a loaded ad is shown.
			if (!pbSansPub.getBoolean() && compteur.getInt() >= GWDP_5000_Love_SMS_Messages.vWD_gnLimiteClicPub.getInt()
					&& GWDP_5000_Love_SMS_Messages.vWD_gbResultatChargementPub.getBoolean() && WDPubInterstitiel.affiche())
			{
				// After a shown ad the counter restarts at 0 and the load flag is cleared, so the
				// next ad needs a new chargerInterstitiel and another full count. Returning skips
				// opening the window, and finally still ends the procedure.
				compteur.setValeur(0);
				GWDP_5000_Love_SMS_Messages.vWD_gbResultatChargementPub.setValeur(false);
				return;
			}
			fWD_callbackEtOuvre();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
