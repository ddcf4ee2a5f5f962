/*
 * Global procedures that start the app: the window opener first posts a persistent notification,
 * which launches the looping BouclePersistant thread if it is not running and attaches the
 * notification to it, then loads category or SMS data by the runtime language code and opens the
 * phone or tablet window. Each procedure brackets its body with initExecProcGlobale and
 * finExecProcGlobale, the latter in a finally so the bracket closes even when the body throws.
 * Procedures refer to each other by collection-qualified name strings, as in the notification's
 * click action and the thread's entry point.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.ThreadBridge;
import app.strings.HfFunctions;
import app.strings.CoreBridge;
import app.strings.WindowActions;
import app.context.ContextManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Collection des procédures globales.<br>
 * Cette classe permet d'accéder aux procédures globales de la collection COL_ProcéduresGlobales depuis n'importe quel
 * autre code du projet Love SMS Messages 15000.<br>
 * Utilisation :<br>
 * <pre>GWDCPCOL_ProceduresGlobales.fWD_{@literal <}nom de la procédure globale{@literal >}([paramètres]);</pre>
 * Exemple :<br>
 * <pre>GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();</pre>
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	@Override
	public String getNomCollection()
	{
		return "COL_ProcéduresGlobales";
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

	public static final GWDCPCOL_ProceduresGlobales INSTANCE = new GWDCPCOL_ProceduresGlobales();
	public static final String WD_NOM_PROC_GLOBALE_BouclePersistant = "BouclePersistant";

	/**
	 * Keeps its thread alive: pause(-1) repeats with no exit condition, so finExecProcGlobale runs
	 * only if pause throws.
	 */
	public static void fWD_bouclePersistant()
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_BouclePersistant);
		try
		{
			for (;;)
			{
				CoreBridge.pause(new WDEntier4(-1));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static final String WD_NOM_PROC_GLOBALE_fonctionNotificationPersistante = "FonctionNotificationPersistante";

	/**
	 * Builds a notification whose title, scrolling text and message each come from
	 * ContextHolder.getString with French, German and English variants; the message repeats the
	 * scrolling text. A second call starts no new thread while BouclePersistant's status differs
	 * from -1, but it reattaches the notification each time.
	 */
	public static void fWD_fonctionNotificationPersistante()
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_fonctionNotificationPersistante);
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet notification = new WDInstance(new WDNotification());
			notification.setProp(EWDPropriete.PROP_TITRE,
					ContextHolder.getString("Messages SMS d'amour \u2665", "\u2665 \u2665 \u2665  Liebes SMS  \u2665 \u2665 \u2665",
					"Love SMS Messages \u2665\u2665\u2665", "Love SMS Messages \u2665\u2665\u2665"));
			notification.setProp(EWDPropriete.PROP_TEXTEDEROULANT,
					ContextHolder.getString("Une collection de messages d'amour spéciaux",
					"Eine Sammlung von besonderen Liebesbotschaften", "A collection of special love messages",
					"A collection of special love messages"));
			notification.setProp(EWDPropriete.PROP_MESSAGE,
					ContextHolder.getString("Une collection de messages d'amour spéciaux",
					"Eine Sammlung von besonderen Liebesbotschaften", "A collection of special love messages",
					"A collection of special love messages"));
			// The click action is a plain name string, so it must stay in step with
			// getNomCollection and WD_NOM_PROC_GLOBALE_GestionNotificationThreadPersistant, since
			// nothing links them at compile time.
			notification.setProp(EWDPropriete.PROP_ACTIONCLIC,
					new WDChaineU("COL_ProcéduresGlobales.GestionNotificationThreadPersistant"));
			notification.setProp(EWDPropriete.PROP_SON, "*SON_NOTIF_DEFAUT*");
			notification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
			// Launch the BouclePersistant thread when its state equals -1
			if (ThreadBridge.threadStatus("BouclePersistant").opEgal(-1, 0))
			{
				// The argument array is empty because BouclePersistant takes no parameters.
				WDChaineU procedureName = new WDChaineU("COL_ProcéduresGlobales.BouclePersistant");
				WDObjet[] objets = new WDObjet[0];
				WDContexte contexte = ContextManager.openContextOptions(ThreadBridge.messages[3], false, false);
				try
				{
					// A launch failure is caught and its message handed to WDErreurManager.a
					// instead of being rethrown, so the notification below is still attached; the
					// finally calls A() on the opened context either way.
					ThreadBridge.executeThread("BouclePersistant", procedureName, objets, 2, 1, 0L);
				}
				catch (Exception e)
				{
					WDErreurManager.a(e.getMessage());
				}
				finally
				{
					contexte.A();
				}
			}
			// Runs whether or not the thread was started here, binding the notification to the
			// thread by its name.
			ThreadBridge.setThreadNotification("BouclePersistant", notification);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static final String WD_NOM_PROC_GLOBALE_GestionNotificationThreadPersistant = "GestionNotificationThreadPersistant";

	/**
	 * Click handler named by the notification's action: passes the argument through
	 * traiterParametreClasse as parameter 1 of class WDNotification, then returns false in every
	 * case.
	 */
	public static WDObjet fWD_gestionNotificationThreadPersistant(WDObjet notification)
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_GestionNotificationThreadPersistant);
		try
		{
			WDParametre.traiterParametreClasse(notification, 1, false, WDNotification.class, 111);
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static final String WD_NOM_PROC_GLOBALE_OuvreFenetreSelonLangue = "OuvreFenetreSelonLangue";

	/**
	 * The notification and thread setup runs before the language switch, so it happens whichever
	 * window opens.
	 */
	public static void fWD_ouvreFenetreSelonLangue()
	{
		INSTANCE.initExecProcGlobale(WD_NOM_PROC_GLOBALE_OuvreFenetreSelonLangue);
		try
		{
			fWD_fonctionNotificationPersistante();
			WDEntier4 language = CoreBridge.getLanguage();
			WDFenetre fenetre;
			// Codes 3 and 2 run req_listecategorie with "En", and code 5 and every other code run
			// it with "Fr", each opening a category window; codes 1 and 50 skip categories and run
			// req_sms_selonlangueetidcategorie with "De" or "Hi" and a NULL category, opening the
			// SMS list window.
			if (language.opEgal(3, 0))
			{
				HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0), new WDObjet[]{new WDChaineU("En")});
				fenetre = GWDCPCOL_JAVA.isTablet() ? GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette
						: GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
			}
			else if (language.opEgal(5, 0))
			{
				HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0), new WDObjet[]{new WDChaineU("Fr")});
				fenetre = GWDCPCOL_JAVA.isTablet() ? GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette
						: GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
			}
			else if (language.opEgal(1, 0))
			{
				HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0),
						new WDObjet[]{new WDChaineU("De"), WDObjet.NULL});
				fenetre = GWDCPCOL_JAVA.isTablet() ? GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie_Tablette
						: GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie;
			}
			else if (language.opEgal(2, 0))
			{
				HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0), new WDObjet[]{new WDChaineU("En")});
				fenetre = GWDCPCOL_JAVA.isTablet() ? GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette
						: GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
			}
			else if (language.opEgal(50, 0))
			{
				HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0),
						new WDObjet[]{new WDChaineU("Hi"), WDObjet.NULL});
				fenetre = GWDCPCOL_JAVA.isTablet() ? GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie_Tablette
						: GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie;
			}
			else
			{
				HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0), new WDObjet[]{new WDChaineU("Fr")});
				fenetre = GWDCPCOL_JAVA.isTablet() ? GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette
						: GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
			}
			// Every branch assigns fenetre, choosing the phone or tablet variant through
			// GWDCPCOL_JAVA.isTablet, so it is always set here.
			WindowActions.openWindow(fenetre);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
