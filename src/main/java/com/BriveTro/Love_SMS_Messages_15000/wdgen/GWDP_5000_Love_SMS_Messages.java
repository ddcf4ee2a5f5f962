/*
 * Sets up the project runtime for a love-message app with phone and tablet window variants. The
 * constructor builds one object per window, registers the windows, the internal windows, three
 * procedure collections and two queries, then stores itself in the static instance. The short
 * getters report fixed project settings, and declarerRessources maps source image and data names
 * to generated resource ids. initCollections and terminaisonCollections open and close the
 * collections in mirrored order. trtInitProjet creates the static globals, registers each in map
 * f, picks a language from the device language, and on a start where Donnees.db is absent, runs
 * two ZipJniBridge calls for "BaseDeDonnee".
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import com.BriveTro.Love_SMS_Messages_15000.R;

import app.strings.CoreBridge;
import app.strings.DecodedStringsB;
import app.strings.ProjectPaths;
import app.strings.TextDecoder;
import app.types.NumericValue;
import app.context.ContextManager;
import app.resources.FontLoader;
import app.zip.archive.ZipJniBridge;
import app.fileio.FileUtils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.File;

public class GWDP_5000_Love_SMS_Messages extends WDProjet
{
	/**
	 * Holds the most recently constructed project; it stays null until the constructor has
	 * finished creating all ten window fields.
	 */
	public static GWDP_5000_Love_SMS_Messages instance = null;

	/**
	 * Window objects are created once in the constructor and kept for the project's lifetime; the
	 * _Tablette fields are the tablet counterparts of the phone windows.
	 */
	public GWDFFEN_Auteur mWD_FEN_Auteur;
	public GWDFFEN_SMS mWD_FEN_SMS;
	public GWDFFEN_Categorie mWD_FEN_Categorie;
	public GWDFFEN_ListeSMSSelonCategorie mWD_FEN_ListeSMSSelonCategorie;
	public GWDFFEN_Auteur_Tablette mWD_FEN_Auteur_Tablette;
	public GWDFFEN_SMS_Tablette mWD_FEN_SMS_Tablette;
	public GWDFFEN_ListeSMSSelonCategorie_Tablette mWD_FEN_ListeSMSSelonCategorie_Tablette;
	public GWDFFEN_Categorie_Tablette mWD_FEN_Categorie_Tablette;
	public GWDFIFI_MenuGauche mWD_FI_MenuGauche;
	public GWDFIFI_MenuGauche_Tablette mWD_FI_MenuGauche_Tablette;

	/**
	 * Each static global starts as the shared WDVarNonAllouee.ref and is replaced by a typed value
	 * only in trtInitProjet, so reading one before that yields the unallocated object rather than
	 * a string, integer or boolean.
	 */
	public static WDObjet vWD_gsIdPubInterstitiel=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnLimiteClicPub=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbResultatChargementPub=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCompteurClicPub=WDVarNonAllouee.ref;

	/**
	 * These three are created only after the database step in trtInitProjet, so they are still
	 * unallocated while that step runs.
	 */
	public static WDObjet vWD_gnNombreDeClic=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSMS=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTitre=WDVarNonAllouee.ref;


	public GWDP_5000_Love_SMS_Messages()
	{
		super();
		mWD_FEN_Auteur = new GWDFFEN_Auteur();
		mWD_FEN_SMS = new GWDFFEN_SMS();
		mWD_FEN_Categorie = new GWDFFEN_Categorie();
		mWD_FEN_ListeSMSSelonCategorie = new GWDFFEN_ListeSMSSelonCategorie();
		mWD_FEN_Auteur_Tablette = new GWDFFEN_Auteur_Tablette();
		mWD_FEN_SMS_Tablette = new GWDFFEN_SMS_Tablette();
		mWD_FEN_ListeSMSSelonCategorie_Tablette = new GWDFFEN_ListeSMSSelonCategorie_Tablette();
		mWD_FEN_Categorie_Tablette = new GWDFFEN_Categorie_Tablette();
		mWD_FI_MenuGauche = new GWDFIFI_MenuGauche();
		mWD_FI_MenuGauche_Tablette = new GWDFIFI_MenuGauche_Tablette();
		// Assigned after every window field is filled, so any code that later reads instance sees
		// all ten window objects rather than nulls.
		instance = this;

		setLangueProjet(new int[]{1,3,2,65},new int[]{0,0,0,1},1,false);
		// Collections are registered in the same order that initCollections declares them;
		// terminaisonCollections closes them in the reverse order.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.INSTANCE);
		ajouterCollectionProcedures(GWDCPCOL_JAVA.INSTANCE);
		ajouterCollectionProcedures(GWDCPCOL_PubInterstitielV6.INSTANCE);

		// Each string is the key paired with its window object; getNomPremiereFenetre returns
		// "FEN_Categorie", which matches the key registered in this block.
		ajouterFenetre("FEN_Auteur",mWD_FEN_Auteur);
		ajouterFenetre("FEN_SMS",mWD_FEN_SMS);
		ajouterFenetre("FEN_Categorie",mWD_FEN_Categorie);
		ajouterFenetre("FEN_ListeSMSSelonCategorie",mWD_FEN_ListeSMSSelonCategorie);
		ajouterFenetre("FEN_Auteur_Tablette",mWD_FEN_Auteur_Tablette);
		ajouterFenetre("FEN_SMS_Tablette",mWD_FEN_SMS_Tablette);
		ajouterFenetre("FEN_ListeSMSSelonCategorie_Tablette",mWD_FEN_ListeSMSSelonCategorie_Tablette);
		ajouterFenetre("FEN_Categorie_Tablette",mWD_FEN_Categorie_Tablette);

		// Internal windows are registered by name alone, with no object passed, unlike the eight
		// windows above.
		ajouterFenetreInterne("FI_MenuGauche");
		ajouterFenetreInterne("FI_MenuGauche_Tablette");

		// Both query objects are created here and handed over directly, so this class keeps no
		// field for them.
		ajouterRequeteWDR(new GWDRREQ_ListeCategorie());
		ajouterRequeteWDR(new GWDRREQ_SMS_SelonLangueEtIdCategorie());
	}

	/**
	 * This getter and the ones after it return literals and read no fields, so changing a project
	 * setting means editing the returned value.
	 */
	public String getNomProjet()
	{
		return "15000+ Love SMS Messages";
	}

	public String getNomPremiereFenetre()
	{
		return "FEN_Categorie";
	}


	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________2;
	}

	public int getIdNomApplication()
	{
		return R.string.app_name;
	}


	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	public String getVersionApplication()
	{
		return "2.0.1.0";
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public String getIdentifiantAdMob()
	{
		return "YOUR_ADMOB_ID";
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public String getNomAnalyse()
	{
		return "les_meilleurs_sms_damour";
	}

	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	public String getPackageRacine()
	{
		return "com.SampleDev.Love_SMS_Messages_15000";
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	public String getNomAPK()
	{
		return "15000_ Messages SMS d_amour";
	}

	/**
	 * Returns null, not an empty string, so callers get no WDM file name at all.
	 */
	public String getFichierWDM()
	{
		return null;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Adds nothing to WDAbstractLanceur; all of its behaviour is inherited.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
	}

	/**
	 * Each call pairs a source file name, including any text after '?', with a generated drawable
	 * or raw id; every image gets an empty third argument, while the data file gets a target
	 * location.
	 */
	public void declarerRessources()
	{
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FERMER3.PNG",R.drawable.fermer3_36,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\SON.PNG?E5",R.drawable.son_35_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\PARTAGER.PNG?E5",R.drawable.partager_34_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\MODIFIER.PNG?E5",R.drawable.modifier_33_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FERMER7.PNG",R.drawable.fermer7_32,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\COEUR2.PNG",R.drawable.coeur2_31,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\COEUR16.PNG",R.drawable.coeur16_30,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\COEUR1.PNG",R.drawable.coeur1_29,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\POULCO_SELECT.JPG?E5_3NP_4_4_4_4",R.drawable.poulco_select_28_np3_4_4_4_4_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\POULCO_ROLLOVER.PNG",R.drawable.poulco_rollover_27,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\POULCO_BREAK.PNG",R.drawable.poulco_break_26,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\ISTYLE_BTN_STD.GIF?E5_A1A6A1A6A1_3NP_8_8_10_10",R.drawable.istyle_btn_std_25_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FLECHE.PNG",R.drawable.fleche_24,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\COEUR.PNG",R.drawable.coeur_23,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\TWITTER.JPG",R.drawable.twitter_22,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\MAIL.PNG",R.drawable.mail_21,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\GPLUS.PNG",R.drawable.gplus_20,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FACEBOOK-LOGO.JPG",R.drawable.facebook_logo_19,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\PERSON1.PNG?E5",R.drawable.person1_18_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\MENU4.PNG?E5",R.drawable.menu4_17_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\INDE2.PNG",R.drawable.inde2_16,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FRENCH2.PNG",R.drawable.french2_15,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FERMER2.PNG?E5",R.drawable.fermer2_14_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\ANGLAIS2.PNG",R.drawable.anglais2_13,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\ALLEMAND2.PNG",R.drawable.allemand2_12,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\PERSON.PNG?E5",R.drawable.person_11_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\INDE1.PNG",R.drawable.inde1_10,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\IMAGE1.PNG?E5",R.drawable.image1_9_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\IMAGE.PNG?E5",R.drawable.image_8_selector,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\FRENCH1.PNG",R.drawable.french1_7,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\ANGLAIS1.PNG",R.drawable.anglais1_6,"");
		FontLoader.registerResource("E:\\PROJET\\MES PROJETS MOBILE\\TRAITER 26\\ABST\\15000+ LOVE SMS MESSAGES\\ALLEMAND1.PNG",R.drawable.allemand1_5,"");
		// "Donnees.xml" is the same name later passed to ZipJniBridge.runJniSimple in
		// trtInitProjet, so renaming it here means renaming it there too.
		FontLoader.registerResource("Donnees.xml",R.raw.donnees_4,"##FILES##/Donnees.xml");
	}

	/**
	 * Each collection's declaration is closed by WDCollProc.finDeclarationCollection before the
	 * next one opens; the third wraps its global-variable declarations in try/finally so the
	 * closing call still runs if a declaration throws.
	 */
	public void initCollections()
	{
		GWDCPCOL_ProceduresGlobales.INSTANCE.initDeclarationCollection();
		WDCollProc.finDeclarationCollection();
		GWDCPCOL_JAVA.INSTANCE.initDeclarationCollection();
		WDCollProc.finDeclarationCollection();
		GWDCPCOL_PubInterstitielV6.INSTANCE.initDeclarationCollection();
		try
		{
			// Each WDChaineU is stored in the static field first and then declared under the name
			// without the vWD_ prefix, so the field and the declared global are the same object.
			GWDCPCOL_PubInterstitielV6.vWD_gsFenetre = new WDChaineU();
			GWDCPCOL_PubInterstitielV6.INSTANCE.declarerVariableGlobale("gsFenetre", GWDCPCOL_PubInterstitielV6.vWD_gsFenetre);
			GWDCPCOL_PubInterstitielV6.vWD_gsParam1 = new WDChaineU();
			GWDCPCOL_PubInterstitielV6.INSTANCE.declarerVariableGlobale("gsParam1", GWDCPCOL_PubInterstitielV6.vWD_gsParam1);
			GWDCPCOL_PubInterstitielV6.vWD_gsParam2 = new WDChaineU();
			GWDCPCOL_PubInterstitielV6.INSTANCE.declarerVariableGlobale("gsParam2", GWDCPCOL_PubInterstitielV6.vWD_gsParam2);
			GWDCPCOL_PubInterstitielV6.vWD_gsParam3 = new WDChaineU();
			GWDCPCOL_PubInterstitielV6.INSTANCE.declarerVariableGlobale("gsParam3", GWDCPCOL_PubInterstitielV6.vWD_gsParam3);
			GWDCPCOL_PubInterstitielV6.vWD_gsType = new WDChaineU();
			GWDCPCOL_PubInterstitielV6.INSTANCE.declarerVariableGlobale("gsType", GWDCPCOL_PubInterstitielV6.vWD_gsType);
		}
		finally
		{
			WDCollProc.finDeclarationCollection();
		}
	}

	/**
	 * Closes the collections in reverse of initCollections: PubInterstitielV6, then JAVA, then
	 * ProceduresGlobales, with finTerminaisonCollection after each.
	 */
	public void terminaisonCollections()
	{
		GWDCPCOL_PubInterstitielV6.INSTANCE.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
		GWDCPCOL_JAVA.INSTANCE.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
		GWDCPCOL_ProceduresGlobales.INSTANCE.initTerminaisonCollection();
		WDCollProc.finTerminaisonCollection();
	}

	/**
	 * Creates each global, sets any starting value, and puts it in f under its name without the
	 * vWD_ prefix. The order is: advertising globals, then language, then the database check, then
	 * the click counter, the persistent notification call, and finally gsSMS and gsTitre.
	 */
	public void trtInitProjet()
	{
		vWD_gsIdPubInterstitiel=new WDChaineU();
		vWD_gsIdPubInterstitiel.setValeur("YOUR_INTERSTITIAL_AD_UNIT_ID");
		f.put("gsIdPubInterstitiel",vWD_gsIdPubInterstitiel);
		vWD_gnLimiteClicPub=new WDEntier4();
		// The click limit starts at 6; gnCompteurClicPub below is created with no explicit value.
		vWD_gnLimiteClicPub.setValeur(6);
		f.put("gnLimiteClicPub",vWD_gnLimiteClicPub);
		vWD_gbResultatChargementPub=new WDBooleen();
		f.put("gbResultatChargementPub",vWD_gbResultatChargementPub);
		// gbResultatChargementPub stays at its default unless CoreBridge.falseBoolean() reports true, and it is
		// registered in f before this test.
		if ( CoreBridge.falseBoolean().getBoolean()  )
		{
			vWD_gbResultatChargementPub.setValeur(true);
		}
		vWD_gnCompteurClicPub=new WDEntier4();
		f.put("gnCompteurClicPub",vWD_gnCompteurClicPub);
		// The negation of a false WDBooleen is true, so this language block runs on every start.
		if ( !new WDBooleen(false).getBoolean()  )
		{
			// The language code is wrapped in WDChaineU so that opEgal can compare it against the
			// two-letter literals below with option 0.
			String __WD_l_debug_62_37133 = GWDCPCOL_JAVA.currentLanguage();
			WDObjet wdVarl_langue = new WDChaineU(__WD_l_debug_62_37133);
			// Each branch passes a fixed value to CoreBridge.setLanguage: "fr" gives 5, "en" gives 3 and "de" gives
			// 1. Any other language falls back to 3, the same value as "en".
			if ( wdVarl_langue.opEgal("fr",0)  )
			{
				CoreBridge.setLanguage(5);

			}
			else if ( wdVarl_langue.opEgal("en",0)  )
			{
				CoreBridge.setLanguage(3);

			}
			else if ( wdVarl_langue.opEgal("de",0)  )
			{
				CoreBridge.setLanguage(1);

			}
			else
			{
				CoreBridge.setLanguage(3);

			}

		}
		{

			// Builds the database path from the project path after withTrailingSeparator, followed
			// by "Donnees.db".
			WDObjet wdVarl_chemin = app.strings.ServiceBridge.withTrailingSeparator(ProjectPaths.getProjectPath().getString()).opPlus("Donnees.db");
			WDBooleen __WD_fexists = new WDBooleen(false);

			// The context is closed with A() in finally, so it is released even when resolveFile
			// or the file checks throw.
			WDContexte contexte = ContextManager.openContext(TextDecoder.strings[28]);
			try
			{
				File fichier = FileUtils.resolveFile(wdVarl_chemin.getString());
				// True only when the path exists and is a regular file; a directory named
				// Donnees.db counts as absent.
				__WD_fexists.setValeur(fichier.exists() && fichier.isFile());
			}
			finally {
				contexte.A();
			}

			// Both blocks below run only when the file check failed, so on a start where
			// Donnees.db is present neither ZipJniBridge call is made; when they do run, the
			// "Donnees.xml" call always comes first.
			if ( __WD_fexists.opEgal(false,0)  )
			{
				{
					int __WD_ret_integer;
					WDChaineU _WD_arg1 = new WDChaineU("BaseDeDonnee");

					WDContexte ctx = ContextManager.openContext(DecodedStringsB.labels[31]);
					try
					{
						if ( false )
						{
							throw (app.ui.error.AppException) null;
						}
						// The returned integer is wrapped in WDEntier4 and dropped. On
						// AppException the handler reports the context, message and detail through
						// WDErreurManager.a, and wraps and drops the exception's code.
						__WD_ret_integer = ZipJniBridge.runJniSimple(_WD_arg1, "Donnees.xml", 3);
						new WDEntier4(__WD_ret_integer);
					}
					catch ( app.ui.error.AppException ex_internal)
					{WDErreurManager.a(ctx,ex_internal.getMessage(), ex_internal.getDetail());new WDEntier4(ex_internal.getCode());
					}
					finally
					{
						ctx.A();
					}
				}

				{
					int __WD_ret_integer;
					WDChaineU _WD_arg1 = new WDChaineU("BaseDeDonnee");

					// Unlike the first block, this call passes the project directory with a
					// trailing separator, in place of a file name and mode.
					WDObjet _WD_arg2 = app.strings.ServiceBridge.withTrailingSeparator(ProjectPaths.getProjectPath().getString());

					WDContexte ctx = ContextManager.openContext(DecodedStringsB.labels[2]);
					try
					{
						if ( false )
						{
							throw (app.ui.error.AppException) null;
						}
						// Picks the int overload when the path value is a NumericValue, and otherwise
						// passes it as a string with 0 as the extra argument.
						if ( _WD_arg2.checkType(NumericValue.class) != null  )
						{
							__WD_ret_integer = ZipJniBridge.runJni(_WD_arg1, _WD_arg2.getInt(), null, null);
						}
						else
						{
							__WD_ret_integer = ZipJniBridge.runJniNamed(_WD_arg1, _WD_arg2.getString(), 0, null, null);
						}
						new WDEntier4(__WD_ret_integer);
					}
					catch ( app.ui.error.AppException ex_internal)
					{WDErreurManager.a(ex_internal);new WDEntier4(ex_internal.getSubCode());
					}
					finally
					{
						ctx.A();
					}
				}

			}
		}
		// fWD_fonctionNotificationPersistante runs after gnNombreDeClic is registered but before
		// gsSMS and gsTitre exist, so during that call those two still hold the unallocated
		// reference.
		vWD_gnNombreDeClic=new WDEntier4();
		f.put("gnNombreDeClic",vWD_gnNombreDeClic);
		GWDCPCOL_ProceduresGlobales.fWD_fonctionNotificationPersistante();
		vWD_gsSMS=new WDChaineU();
		f.put("gsSMS",vWD_gsSMS);
		vWD_gsTitre=new WDChaineU();
		f.put("gsTitre",vWD_gsTitre);
	}

   /**
    * Calls checkOuverture on the stored window before returning that same field; the tablet getter
    * below follows the same order with its own window.
    */
   public GWDFFEN_ListeSMSSelonCategorie getFENListeSMSSelonCategorie()
   {
         mWD_FEN_ListeSMSSelonCategorie.checkOuverture();
         return mWD_FEN_ListeSMSSelonCategorie;
   }

   public GWDFFEN_ListeSMSSelonCategorie_Tablette getFENListeSMSSelonCategorieTablette()
   {
         mWD_FEN_ListeSMSSelonCategorie_Tablette.checkOuverture();
         return mWD_FEN_ListeSMSSelonCategorie_Tablette;
   }

}
