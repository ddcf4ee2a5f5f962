/*
 * Runs the category screen. creerChamps builds every control object, and initialiserObjet
 * configures the window, then initializes and registers each control. Because initialiserObjet
 * dereferences the fields that creerChamps assigns, creerChamps must run first. declarerGlobale
 * may load an interstitial, then either sends tablets to a separate window or runs
 * fWD_ouvertureSelonLangue. That method fills req_listecategorie, the query the repeated zone
 * ZR_Categorie is bound to, or for two languages jumps straight to the message list. Picking a row
 * queries the messages for that category and opens the list, while the buttons load text resources
 * into the sms file, drive the sliding menu or close the window.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.CoreBridge;
import app.strings.SlidingMenuActions;
import app.strings.WindowActions;
import app.strings.TextDecoder;
import app.strings.HfFunctions;
import app.context.ContextManager;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Window for the category list. Each public mWD_ field holds one child control, and each stays
 * null until creerChamps assigns it.
 */
public class GWDFFEN_Categorie extends WDFenetre
{
	/**
	 * Left sliding menu. It is created last in creerChamps, initialized after every other control,
	 * and attached as sliding menu 0, which is the index the title and menu buttons pass to
	 * SlidingMenuActions.
	 */
	public GWDFEN_Categorie_LeftSliding mWD_FEN_Categorie_LeftSliding;
	public GWDBTN_Titre mWD_BTN_Titre;
	public GWDBTN_Menu1 mWD_BTN_Menu1;
	public GWDBTN_Mettre_a_jour_base_de_donnee mWD_BTN_Mettre_a_jour_base_de_donnee;
	public GWDBTN_Import_Base_de_donne mWD_BTN_Import_Base_de_donne;
	/**
	 * Repeated zone listing the categories. Its rows come from req_listecategorie, so the query
	 * run in fWD_ouvertureSelonLangue decides what it shows.
	 */
	public GWDZR_Categorie mWD_ZR_Categorie;
	/**
	 * Banner placed under the list; GWDPUB_SansNom1 fixes its size.
	 */
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	
	/**
	 * Opening logic for the window. After the interstitial step exactly one path follows: the
	 * tablet window replaces this one, or fWD_ouvertureSelonLangue either fills the list here or
	 * swaps this window for the message list.
	 */
	@Override
	public void declarerGlobale( WDObjet apObjet[])
	{
		super.declarerGlobale( apObjet, 0, 0);
		
		{
			int nNbr = 0;
			if (apObjet != null)
				nNbr = apObjet.length;
		}
		// The interstitial is loaded only when CoreBridge.falseBoolean() is false.
		if (!CoreBridge.falseBoolean().getBoolean())
		{
			// Passes the callback name "CallbackEtOuvre" and the ad id held in the project's
			// vWD_gsIdPubInterstitiel. This runs before the tablet check, so tablets load the
			// interstitial too.
			GWDCPCOL_PubInterstitielV6.chargerInterstitiel( "CallbackEtOuvre", GWDP_5000_Love_SMS_Messages.vWD_gsIdPubInterstitiel.getString());
		}
		// new WDBooleen(false).getBoolean() is false, so its negation is true and the branch
		// depends only on GWDCPCOL_JAVA.isTablet(). True opens the tablet window; false runs the
		// language-based opening.
		if (!new WDBooleen( false).getBoolean() && GWDCPCOL_JAVA.isTablet())
		{
			// The tablet window is opened before this one is closed. Both come from the project
			// singleton, so the closed window is the same instance WDActiviteFenetre returns.
			WindowActions.openDialog( GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette, null);
			WindowActions.closeWindow( GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie, null);
		}
		else
			fWD_ouvertureSelonLangue();
	}
	
	/**
	 * Picks the query and its language argument from the language returned by CoreBridge.getLanguage(). Languages 3 and 2
	 * list English categories. Language 5 and any unlisted one list French categories. Languages 1 and
	 * 50 have no category step.
	 */
	public void fWD_ouvertureSelonLangue()
	{
		// Opens a local procedure named OuvertureSelonLangue. The finally block pairs it with
		// finExecProcLocale, so it is closed even when a query or window call throws.
		initExecProcLocale( "OuvertureSelonLangue");
		try
		{
			// The language is read once, so every branch below compares the same value.
			WDEntier4 language = CoreBridge.getLanguage();
			if (language.opEgal( 3, 0))
			{
				// Fills req_listecategorie with "En". The repeated zone reads its rows from this
				// same query name, so the list shows the categories this call returns.
				HfFunctions.invokeHf( HfFunctions.openHfFile( "req_listecategorie"), new WDEntier4( 0), new WDObjet[] {new WDChaineU("En")});
			}
			else if (language.opEgal( 5, 0))
			{
				HfFunctions.invokeHf( HfFunctions.openHfFile( "req_listecategorie"), new WDEntier4( 0), new WDObjet[] {new WDChaineU("Fr")});
			}
			else if (language.opEgal( 1, 0))
			{
				// Language 1 skips the category list. It runs the message query with "De" and a NULL
				// category, then opens the message list window and closes this one.
				HfFunctions.invokeHf( HfFunctions.openHfFile( "req_sms_selonlangueetidcategorie"), new WDEntier4( 0), new WDObjet[] {new WDChaineU("De"), WDObjet.NULL});
				// The message list opens only after the query call has returned, and only then is
				// this window closed through the project singleton.
				WindowActions.openDialog( GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie, null);
				WindowActions.closeWindow( GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie, null);
			}
			else if (language.opEgal( 2, 0))
			{
				HfFunctions.invokeHf( HfFunctions.openHfFile( "req_listecategorie"), new WDEntier4( 0), new WDObjet[] {new WDChaineU("En")});
			}
			else if (language.opEgal( 50, 0))
			{
				// Language 50 follows the same path as language 1, with "Hi" as the language.
				HfFunctions.invokeHf( HfFunctions.openHfFile( "req_sms_selonlangueetidcategorie"), new WDEntier4( 0), new WDObjet[] {new WDChaineU("Hi"), WDObjet.NULL});
				WindowActions.openDialog( GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie, null);
				WindowActions.closeWindow( GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie, null);
			}
			else
			{
				// Example: a language value of 4 matches none of 3, 5, 1, 2 or 50 and lands here,
				// so the list is filled with "Fr".
				HfFunctions.invokeHf( HfFunctions.openHfFile( "req_listecategorie"), new WDEntier4( 0), new WDObjet[] {new WDChaineU("Fr")});
			}
		}
		finally
		{
			finExecProcLocale(); 
		}
	}
	
	
	
	/**
	 * getEnsemble and getProjet both return the same project singleton.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}
	
	@Override
	public WDProjet getProjet()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}
	
	/**
	 * Sets the window-wide properties first. Then, for each control, it calls that control's
	 * initialiserObjet and hands it to v1.a with its control name, and it ends with
	 * terminerInitialisation. Every field must already be assigned by creerChamps, or these calls
	 * throw NullPointerException.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid( 2793569178868220938L);
		super.setChecksum( "685910497");
		i_3 = "FEN_Categorie";
		e_2 = 1;
		super.setBulle( ContextHolder.getString( "", "", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris( 0);
		g0 = ContextHolder.getString( "", "", "", "");
		h0 = "";
		super.setCouleur( 0);
		super.setCouleurFond( 16777215);
		super.setPositionInitiale( 0, 0);
		// Size is 320 by 295. The title button covers y -3 to 37, the zone y 37 to 241 and the
		// banner y 244 to 294, so the controls at non-negative positions fit in this height.
		super.setTailleInitiale( 320, 295);
		// ContextHolder.getString takes four variants. The title passes the same text in all four,
		// while BTN_Titre passes different ones.
		super.setTitre( ContextHolder.getString( "Les Meilleurs SMS D'AMOUR", "Les Meilleurs SMS D'AMOUR", "Les Meilleurs SMS D'AMOUR", "Les Meilleurs SMS D'AMOUR"));
		super.setTailleMin( -1, -1);
		super.setTailleMax( 20000, 20000);
		super.setVisibleInitial( true);
		c1 = 2;
		r_2 = true;
		N1 = 0;
		super.setImageFond( ContextHolder.getString( "", "", "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique( -201326592);
		super.setCouleurBarreSysteme( -16777215);
		super.setCopieEcranAutorisee( true);
		activerEcoute();
		mWD_BTN_Titre.initialiserObjet();
		v1.a( "BTN_Titre", mWD_BTN_Titre);
		mWD_BTN_Menu1.initialiserObjet();
		v1.a( "BTN_Menu1", mWD_BTN_Menu1);
		mWD_BTN_Mettre_a_jour_base_de_donnee.initialiserObjet();
		// The registered name keeps the accented spelling the button gives itself, so any lookup
		// by name must use the same accents.
		v1.a( "BTN_Mettre_a_jour_base_de_donn\u00e9e", mWD_BTN_Mettre_a_jour_base_de_donnee);
		mWD_BTN_Import_Base_de_donne.initialiserObjet();
		v1.a( "BTN_Import_Base_de_donn\u00e9", mWD_BTN_Import_Base_de_donne);
		mWD_ZR_Categorie.initialiserObjet();
		v1.a( "ZR_Categorie", mWD_ZR_Categorie);
		mWD_PUB_SansNom1.initialiserObjet();
		v1.a( "PUB_SansNom1", mWD_PUB_SansNom1);
		mWD_BTN_Annuler.initialiserObjet();
		v1.a( "BTN_Annuler", mWD_BTN_Annuler);
		// The sliding menu is initialized after every registered control and added with
		// ajouterSlidingMenu under index 0, not through v1.a.
		mWD_FEN_Categorie_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu( mWD_FEN_Categorie_LeftSliding, 0);
		// Runs last, after every child control and the sliding menu have been set up.
		super.terminerInitialisation();
	}
	
	public void activerEcoute()
	{
		/* RAS */
	}
	
	/**
	 * Only constructs the controls; configuration waits for initialiserObjet. Building
	 * GWDZR_Categorie also builds its three row controls, inside its own constructor.
	 */
	@Override
	public void creerChamps()
	{
		mWD_BTN_Titre = new GWDBTN_Titre();
		mWD_BTN_Menu1 = new GWDBTN_Menu1();
		mWD_BTN_Mettre_a_jour_base_de_donnee = new GWDBTN_Mettre_a_jour_base_de_donnee();
		mWD_BTN_Import_Base_de_donne = new GWDBTN_Import_Base_de_donne();
		mWD_ZR_Categorie = new GWDZR_Categorie();
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_FEN_Categorie_LeftSliding = new GWDFEN_Categorie_LeftSliding();
		
	}
	
	/**
	 * The getters below return fixed answers to the window's behaviour questions. For example,
	 * isMaximisee returns true and isAvecBarreDeTitre returns false.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Activity for this window. getFenetre returns the project's shared window instance instead of
	 * creating one, so the activity and the rest of the app refer to the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
		}
	}

	/**
	 * Repeated zone filled directly from a data source. The constructor builds the row controls,
	 * initialiserObjet configures the zone, and i0 then initializes and adds those controls.
	 */
	public class GWDZR_Categorie extends WDZoneRepeteeFichierAccesDirect
	{
		public GWDLIB_Categorie mWD_LIB_Categorie;
		public GWDIMG_Puce mWD_IMG_Puce;
		public GWDIMG_Category mWD_IMG_Category;
		
		public GWDZR_Categorie()
		{
			super();
			// Row controls are created here, in the zone's constructor, so they exist as soon as
			// creerChamps builds the zone.
			mWD_LIB_Categorie = new GWDLIB_Categorie();
			mWD_IMG_Puce = new GWDIMG_Puce();
			mWD_IMG_Category = new GWDIMG_Category();
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			// Each row is 318 by 54 at offset 1,1. The row controls fit inside it: IMG_Category
			// spans x 6 to 56, LIB_Categorie x 66 to 287 and IMG_Puce x 288 to 316.
			super.setRectCompPrincipal( 1, 1, 318, 54);
			super.setQuid( 2793569367849381303L);
			super.setChecksum( "685253553");
			i_3 = "ZR_Categorie";
			e_2 = 30;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			super.setLibelle( ContextHolder.getString( "Zone r\u00e9p\u00e9t\u00e9e", "Zone r\u00e9p\u00e9t\u00e9e", "Zone r\u00e9p\u00e9t\u00e9e", "Zone r\u00e9p\u00e9t\u00e9e"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			super.setCurseurSouris( 0);
			z = true;
			p_2 = 1;
			setEtat( 1);
			super.setPositionInitiale( 0, 37);
			super.setTailleInitiale( 320, 204);
			super.setValeurInitiale( "");
			super.setPlan( 0);
			// Binds the zone to req_listecategorie, showing categorie and keyed by id_categorie.
			// selectionLigne reads these same two fields from the same query.
			setSourceRemplissage( "req_listecategorie", "categorie", "", "id_categorie", true, "", false);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 6);
			e1.c( 99);
			p1 = false;
			super.setLettreAppel( 65535);
			super.setParamAffichage( 0, 0, 1, 318, 54);
			y1_2 = false;
			super.setScrollRapide( false, null);
			super.setDeplacementParDnd( 0);
			super.setSwipe( 0, "", false, false, "", false, false);
			super.setRecyclageChamp( false);
			H0 = 0;
			J0 = 0;
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 8684162, creerPolice_GEN( "Trebuchet MS", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, 12231986, 3810560, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux( true, 12231986);
			super.setStyleSeparateurHorizontaux( 3, 12231986);
			o1 = false;
			super.setCadreCelluleSelection( WDCadreFactory.creerCadre_GEN( "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Poulco_Select.jpg?E5_3NP_4_4_4_4", 15392677, 1, 5));
			super.setCouleurCellule( 16777215, 15269887, 12231986, 15392677, -1);
			super.setCadreFondLigne( WDCadreFactory.creerCadre_GEN( "", -1, 0, 5));
			V1 = "";
			super.setParamAnimationChamp( 42, 1, 200);
			activerEcoute();
			// i0 runs before terminerInitialisation, so the row controls are already added when
			// initialization completes.
			i0();
			super.terminerInitialisation();
		}
		
		/**
		 * Opens the message list for the selected category. The language is chosen from the same
		 * language values that fWD_ouvertureSelonLangue uses.
		 */
		@Override
		public void selectionLigne()
		{
			// Starts as a fresh string. The branches assign "En" for languages 3 and 2, and "Fr"
			// for 5 or any value outside 3, 5, 1 and 2. For example, language 50 gets "Fr" here,
			// while fWD_ouvertureSelonLangue uses "Hi" for it.
			WDChaine mWDVAR_S_Langue = new WDChaineU();
			WDEntier4 language = CoreBridge.getLanguage();
			if(language.opEgal( 3, 0))
			{
				mWDVAR_S_Langue.setValeur( "En");
			}
			else
			{
				if(language.opEgal( 5, 0))
				{
					mWDVAR_S_Langue.setValeur( "Fr");
				}
				else
				{
					// Language 1 leaves the language variable unassigned. The query then
					// receives whatever a fresh WDChaineU holds.
					if(language.opEgal( 1, 0))
					{
					}
					else
					{
						if(language.opEgal( 2, 0))
						{
							mWDVAR_S_Langue.setValeur( "En");
						}
						else
						{
							mWDVAR_S_Langue.setValeur( "Fr");
						}
					}
				}
			}
			// Runs the message query with the chosen language and the id_categorie of
			// req_listecategorie's current record. This happens before the list window opens.
			HfFunctions.invokeHf( HfFunctions.openHfFile( "req_sms_selonlangueetidcategorie"), new WDEntier4( 0), new WDObjet[] {mWDVAR_S_Langue, WDHF_Manager.b( "req_listecategorie").getRubriqueSansCasseNiAccent( "id_categorie")});
			// Opens the message list through the interstitial helper. It passes false, the
			// project's message list window and the current record's categorie value.
			GWDCPCOL_PubInterstitielV6.fWD_ouvreFillePub( new WDBooleen( false), GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie, WDHF_Manager.b( "req_listecategorie").getRubriqueSansCasseNiAccent( "categorie"));
		}
		
		public void activerEcoute()
		{
			/* RAS */
		}
		
		/**
		 * Initializes each row control and adds it under its name, then calls creerAttributAuto
		 * once all three are present.
		 */
		public void i0()
		{
			mWD_LIB_Categorie.initialiserObjet();
			super.ajouterChamp( "LIB_Categorie", mWD_LIB_Categorie);
			mWD_IMG_Puce.initialiserObjet();
			super.ajouterChamp( "IMG_Puce", mWD_IMG_Puce);
			mWD_IMG_Category.initialiserObjet();
			super.ajouterChamp( "IMG_Category", mWD_IMG_Category);
			creerAttributAuto();
		}
		
		/**
		 * Row label whose text comes from req_listecategorie.categorie through setLiaisonFichier,
		 * so each row shows its category name.
		 */
		public class GWDLIB_Categorie extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
				super.setQuid( 2793569367849446839L);
				super.setChecksum( "685306777");
				i_3 = "LIB_Categorie";
				e_2 = 3;
				super.setBulle( ContextHolder.getString( "", "", "", ""));
				super.setTypeSaisie( 0);
				WDObjet pWDVar1 = new WDChaineU( ContextHolder.getString( "0", "0", "0", "0"));
				V0.a( pWDVar1.getString());
				super.setLibelle( ContextHolder.getString( "Categorie", "Categorie", "Categorie", "Categorie"));
				g0 = ContextHolder.getString( "", "", "", "");
				h0 = "";
				super.setCurseurSouris( 0);
				p_2 = 0;
				setEtat( 0);
				super.setPositionInitiale( 66, 2);
				super.setTailleInitiale( 221, 50);
				super.setPlan( 0);
				ViewHelper.setHorizontalGravity( a1, 0);
				ViewHelper.setVerticalGravity( a1, 1);
				super.setLiaisonFichier( "req_listecategorie", "categorie");
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 1);
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse( 32768);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle( 16711935, creerPolice_GEN( "Roboto Light", -11.0, 2), 3, 0, 8421504, 0);
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 12231986, 3810560, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp( 42, 1, 200);
				super.setMiseABlancSiZero( true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute()
			{
				/* RAS */
			}
		}
		
		/**
		 * Right-hand row image at x 288, 28 by 47, using fleche.png.
		 */
		public class GWDIMG_Puce extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
				super.setQuid( 2793569367849512375L);
				super.setChecksum( "685374593");
				i_3 = "IMG_Puce";
				e_2 = 8;
				super.setBulle( ContextHolder.getString( "", "", "", ""));
				super.setLibelle( ContextHolder.getString( "", "", "", ""));
				super.setMenuContextuelSysteme();
				g0 = ContextHolder.getString( "", "", "", "");
				h0 = "";
				super.setCurseurSouris( 0);
				z = false;
				p_2 = 0;
				setEtat( 0);
				super.setPositionInitiale( 288, 4);
				super.setTailleInitiale( 28, 47);
				g1 = ContextHolder.getString( "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png");
				super.setPlan( 0);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 2);
				super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
				h1 = 1;
				super.setParamImage( 2097158, 0, true, 100);
				super.setSymetrie( 0);
				super.setZoneClicage( false);
				D0 = false;
				super.setChargementEnTacheDeFond( false);
				super.setOrientationExif( false);
				super.setParamAnimation( 1, 1, false, 300, true, false);
				super.setAnimationInitiale( false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 6250335, creerPolice_GEN( "Tahoma", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 13158600, 4737096, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp( 42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute()
			{
				/* RAS */
			}
		}
		
		/**
		 * Left-hand row image at x 6, 50 by 49, using coeur.png. Unlike IMG_Puce, it calls
		 * setZoneClicage(true).
		 */
		public class GWDIMG_Category extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
				super.setQuid( 2793569367849577911L);
				super.setChecksum( "685440129");
				i_3 = "IMG_Category";
				e_2 = 30001;
				super.setBulle( ContextHolder.getString( "", "", "", ""));
				super.setLibelle( ContextHolder.getString( "", "", "", ""));
				super.setMenuContextuelSysteme();
				g0 = ContextHolder.getString( "", "", "", "");
				h0 = "";
				super.setCurseurSouris( 0);
				z = false;
				p_2 = 0;
				setEtat( 0);
				super.setPositionInitiale( 6, 2);
				super.setTailleInitiale( 50, 49);
				g1 = ContextHolder.getString( "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur.png");
				super.setPlan( 0);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 3);
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
				h1 = 1;
				super.setParamImage( 2, 0, true, 100);
				super.setSymetrie( 0);
				super.setZoneClicage( true);
				D0 = false;
				super.setChargementEnTacheDeFond( false);
				super.setOrientationExif( false);
				super.setParamAnimation( 1, 1, false, 300, true, false);
				super.setAnimationInitiale( false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 8684162, creerPolice_GEN( "Trebuchet MS", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 12231986, 3810560, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp( 42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute()
			{
				/* RAS */
			}
		}
	}
	
	/**
	 * Sliding menu whose content is the internal window FI_MenuGauche. The window registers it as
	 * sliding menu 0.
	 */
	public class GWDFEN_Categorie_LeftSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setFenetreInterne( "FI_MenuGauche");
			super.setParamSlidingMenu( 95, true, 0);
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Title strip across the top, 323 wide at y -3. Its label passes four different variants to
	 * ContextHolder.getString.
	 */
	public class GWDBTN_Titre extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setQuid( 2793569178868352010L);
			super.setChecksum( "682773384");
			i_3 = "BTN_Titre";
			e_2 = 4;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			super.setLibelle( ContextHolder.getString( "Messages SMS d'amour \u2665", "\u2665 \u2665 \u2665  Liebes SMS  \u2665 \u2665 \u2665", " Love SMS Messages \u2665\u2665\u2665", " Love SMS Messages \u2665\u2665\u2665"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			super.setCurseurSouris( 0);
			z = true;
			p_2 = 0;
			setEtat( 0);
			super.setPositionInitiale( 0, -3);
			super.setTailleInitiale( 323, 40);
			super.setPlan( 0);
			super.setImageEtat( 5);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 1);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 5);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 4);
			super.setPresenceLibelle( true);
			super.setImage( ContextHolder.getString( "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5"), 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos( 16777215, creerPolice_GEN( "Roboto Light", -12.0, 0), 0, 8421504);
			creerPolice_GEN( "Roboto Light", -12.0, 0);
			super.setStyleLibelleSurvol( 16777215);
			creerPolice_GEN( "Roboto Light", -12.0, 0);
			super.setStyleLibelleEnfonce( 16777215);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 1967396906, 262144, 16711935, 2.0, 2.0, 0, 1));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 1, 1967396906, 262144, 16711935, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 1, 1967396906, 262144, 16711935, 2.0, 2.0, 0, 1));
			super.setImageFond9Images( 35, 35, 8, 5);
			super.setImageFond( ContextHolder.getString( "", "", "", ""), 1, 0, 1, 1);
			super.setParamAnimationChamp( 42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Always shows the sliding menu. Unlike BTN_Menu1, it never toggles.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			SlidingMenuActions.setSlidingMenuVisible( 0, true);
		}
		
		/**
		 * Each button that handles clicSurBoutonGauche calls activerEcouteurClic here. The window,
		 * the zone, the row controls and the banner leave activerEcoute empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Menu button at -81,-99 with height 48. It spans y -99 to -51, above the window's top edge.
	 */
	public class GWDBTN_Menu1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setQuid( 2793569178868417561L);
			super.setChecksum( "682838935");
			i_3 = "BTN_Menu1";
			e_2 = 4;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			super.setLibelle( ContextHolder.getString( "Menu", "Menu", "Menu", "Menu"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			super.setCurseurSouris( 0);
			z = true;
			p_2 = 0;
			setEtat( 0);
			super.setPositionInitiale( -81, -99);
			super.setTailleInitiale( 109, 48);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 5);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 2);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 2);
			super.setLettreAppel( 137);
			super.setTypeBouton( 0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( ContextHolder.getString( "", "", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos( 2960685, creerPolice_GEN( "Trebuchet MS", -11.0, 0), 0, 8421504);
			creerPolice_GEN( "Trebuchet MS", -11.0, 0);
			super.setStyleLibelleSurvol( 2960685);
			creerPolice_GEN( "Trebuchet MS", -11.0, 0);
			super.setStyleLibelleEnfonce( 2960685);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, 11842740, 3421236, 12566463, 2.0, 2.0, 1, 1));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 2, 11842740, 3421236, 12566463, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 2, 11842740, 3421236, 12566463, 2.0, 2.0, 1, 1));
			super.setImageFond9Images( 10, 10, 8, 8);
			super.setImageFond( ContextHolder.getString( "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10"), 1, 0, 1, 6);
			super.setParamAnimationChamp( 42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Toggles the sliding menu: shown becomes hidden, and anything else becomes shown.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Reads the current visibility of sliding menu 0 on each click. Comparing with true
			// gives the same result as testing the boolean directly.
			if (SlidingMenuActions.isSlidingMenuVisible( 0).getBoolean() == true)
			{
				SlidingMenuActions.setSlidingMenuVisible( 0, false);
			}
			else
			{
				SlidingMenuActions.setSlidingMenuVisible( 0, true);
			}
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Loader button at 54,-98, 48 high. It ends at y -50, above the window's top edge.
	 */
	public class GWDBTN_Mettre_a_jour_base_de_donnee extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setQuid( 2793569178868483097L);
			super.setChecksum( "682904471");
			i_3 = "BTN_Mettre_a_jour_base_de_donn\u00e9e";
			e_2 = 4;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			super.setLibelle( ContextHolder.getString( "Mettre a jour base de donn\u00e9e", "Button", "Button", "Mettre a jour base de donn\u00e9e"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			super.setCurseurSouris( 0);
			z = true;
			p_2 = 0;
			setEtat( 0);
			super.setPositionInitiale( 54, -98);
			super.setTailleInitiale( 320, 48);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 3);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 4);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( ContextHolder.getString( "", "", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos( 0, creerPolice_GEN( "MS Shell Dlg", -11.0, 0), 0, 8421504);
			creerPolice_GEN( "MS Shell Dlg", -11.0, 0);
			super.setStyleLibelleSurvol( 8421504);
			creerPolice_GEN( "MS Shell Dlg", -11.0, 0);
			super.setStyleLibelleEnfonce( 16777215);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, 0, 2.0, 2.0, 1, 1));
			super.setImageFond( ContextHolder.getString( "", "", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp( 42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			WDChaineU mWDVAR_S_AFFICHER_INFO = new WDChaineU();
			
			// Loads the whole text of SMS_Allemand.txt through TextDecoder.decodeText into one
			// string before splitting it.
			mWDVAR_S_AFFICHER_INFO.setValeur( TextDecoder.decodeText( "SMS_Allemand.txt"));
			WDParcoursSousChaine parcoursSouschaine1 = null;
			try
			{
				WDChaineU mWDxItem = new WDChaineU();
				// Splits that string on "\r\n". For example, "a\r\nb" gives two passes, one for
				// "a" and one for "b".
				parcoursSouschaine1 = new WDParcoursSousChaine(mWDxItem, null, null, mWDVAR_S_AFFICHER_INFO.getString(), "\r\n", true);
				while(parcoursSouschaine1.testParcours())
				{
					// Each piece goes into the sms field, langue is set to "De", and then
					// HfFunctions.isHfValid is called on the sms file, once per piece.
					HfFunctions.openHfManager( "sms").getRubriqueSansCasseNiAccent( "sms").setValeur( parcoursSouschaine1.a);
					WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "De");
					HfFunctions.isHfValid( WDHF_Manager.b( "sms"));
				}
			}
			catch (Throwable e)
			{
				// On any throwable, the substring walk is ended with finParcours and the throwable
				// is rethrown, so the warning below is not shown.
				if (parcoursSouschaine1 != null)
					parcoursSouschaine1.finParcours();
				throw e;
			}
			// Shown only after the last piece has been processed.
			app.strings.DialogFacade.showWarning( "Termin\u00e9");
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Import button at 404,-99, 250 wide and 48 high. It spans x 404 to 654 and y -99 to -51,
	 * outside the 320 by 295 window.
	 */
	public class GWDBTN_Import_Base_de_donne extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setQuid( 2793569178868548633L);
			super.setChecksum( "682970007");
			i_3 = "BTN_Import_Base_de_donn\u00e9";
			e_2 = 4;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			super.setLibelle( ContextHolder.getString( "Import Base de donn\u00e9 ", "Button", "Button", "Bouton"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			super.setCurseurSouris( 0);
			z = true;
			p_2 = 0;
			setEtat( 0);
			super.setPositionInitiale( 404, -99);
			super.setTailleInitiale( 250, 48);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 4);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 3);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( ContextHolder.getString( "", "", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos( 0, creerPolice_GEN( "MS Shell Dlg", -11.0, 0), 0, 8421504);
			creerPolice_GEN( "MS Shell Dlg", -11.0, 0);
			super.setStyleLibelleSurvol( 8421504);
			creerPolice_GEN( "MS Shell Dlg", -11.0, 0);
			super.setStyleLibelleEnfonce( 16777215);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, 0, 2.0, 2.0, 1, 1));
			super.setImageFond( ContextHolder.getString( "", "", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp( 42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			WDChaineU mWDVAR_S_AFFICHER_INFO = new WDChaineU();
			// Reads the full text of statusmessagestable.csv into one string.
			mWDVAR_S_AFFICHER_INFO.setValeur( TextDecoder.decodeText( "statusmessagestable.csv"));
			WDParcoursSousChaine parcoursSouschaine1 = null;
			// The labelled blocks route the exits. break termine after the loop skips to the
			// warning, while the error report breaks out of separateurEnErreur only and lands just
			// after that block.
			termine:
			{
				separateurEnErreur:
				{
					try
					{
						WDChaineU mWDxItem = new WDChaineU();
						WDChaine sTabulation = new WDChaineU( "\t");
						// A context is opened from ServiceBridge.services[6] around building the
						// separator. contexte.A() is called on the success path and before a
						// rethrown throwable, but not when the AppErrorException branch breaks
						// out.
						WDContexte contexte = ContextManager.openContextSync( app.strings.ServiceBridge.services[ 6], false);
						WDChaine pWDVar1;
						try
						{
							try
							{
								// If this raises AppErrorException, the error is reported and the loop
								// never runs.
								pWDVar1 = app.error.StringFunctions.fromCharCode( 10);
							}
							catch (app.error.AppErrorException erreur)
							{
								WDErreurManager.a( erreur);
								break separateurEnErreur;
							}
						}
						catch (Throwable e)
						{
							contexte.A();
							throw e;
						}
						contexte.A();
						// The record separator is the two-character string of a tab followed by
						// char code 10 (line feed). A record therefore ends only where a tab is
						// directly followed by a line feed.
						WDObjet pSeparateur = sTabulation.opPlus( pWDVar1);
						parcoursSouschaine1 = new WDParcoursSousChaine(mWDxItem, null, null, mWDVAR_S_AFFICHER_INFO.getString(), pSeparateur, true);
						while(parcoursSouschaine1.testParcours())
						{
							// Splits each record on tabs: field 1 goes to sms and field 2 goes to
							// id_categorie.
							HfFunctions.openHfManager( "sms").getRubriqueSansCasseNiAccent( "sms").setValeur( app.strings.ServiceBridge.extractString( parcoursSouschaine1.a, 1, new WDChaineU( "\t")));
							WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "id_categorie").setValeur( app.strings.ServiceBridge.extractString( parcoursSouschaine1.a, 2, new WDChaineU( "\t")));
							// Field 2 is extracted again to choose categorie and langue. Example:
							// a record "Hello\t4" stores sms "Hello", id_categorie "4", categorie
							// "Love Quotes" and langue "En". Codes 6, 7 and 8 store an empty
							// categorie with "Hi", and code 10 or any other value sets neither
							// field.
							WDObjet pWDVar2 = app.strings.ServiceBridge.extractString( parcoursSouschaine1.a, 2, new WDChaineU( "\t"));
							if(pWDVar2.opEgal( 1, 0))
							{
								WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "Love Messages");
								WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
							}
							else
							{
								if(pWDVar2.opEgal( 2, 0))
								{
									WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "Valentine's day SMS");
									WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
								}
								else
								{
									if(pWDVar2.opEgal( 3, 0))
									{
										WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "Romantic Massages");
										WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
									}
									else
									{
										if(pWDVar2.opEgal( 4, 0))
										{
											WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "Love Quotes");
											WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
										}
										else
										{
											if(pWDVar2.opEgal( 5, 0))
											{
												WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "Cute Love SMS");
												WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
											}
											else
											{
												if(pWDVar2.opEgal( 6, 0))
												{
													WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "");
													WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "Hi");
												}
												else
												{
													if(pWDVar2.opEgal( 7, 0))
													{
														WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "");
														WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "Hi");
													}
													else
													{
														if(pWDVar2.opEgal( 8, 0))
														{
															WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "");
															WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "Hi");
														}
														else
														{
															if(pWDVar2.opEgal( 9, 0))
															{
																WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "Love Status for fb");
																WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
															}
															else
															{
																if(pWDVar2.opEgal( 11, 0))
																{
																WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "categorie").setValeur( "I Love You Quotes");
																WDHF_Manager.b( "sms").getRubriqueSansCasseNiAccent( "langue").setValeur( "En");
																}
																else
																{
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							// Called once per record, after the fields are set, whichever branch
							// ran.
							HfFunctions.isHfValid( WDHF_Manager.b( "sms"));
						}
						break termine;
					}
					catch (Throwable e)
					{
						if (parcoursSouschaine1 != null)
							parcoursSouschaine1.finParcours();
						throw e;
					}
				}
				// reached only when the line separator could not be built
				throw null;
			}
			// Reached only through break termine, after every record has been processed.
			app.strings.DialogFacade.showWarning( "Termin\u00e9");
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Banner anchored below the list at y 244.
	 */
	public class GWDPUB_SansNom1 extends WDChampPub
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setQuid( 2793569367850233287L);
			super.setChecksum( "686134265");
			i_3 = "PUB_SansNom1";
			e_2 = 93;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			p_2 = 0;
			setEtat( 0);
			super.setPositionInitiale( 0, 244);
			super.setTailleInitiale( 320, 50);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setPlan( 0);
			super.setAltitude( 6);
			super.setAncrageInitial( 9, 1000, 1000, 1000, 1000, 0);
			H0 = 0;
			J0 = 0;
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, 15269887, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
			/* RAS */
		}
		
		/**
		 * Passes the same 320 by 50 the banner is created with.
		 */
		@Override
		public int getTailleBanniere()
		{
			return super.calculerTailleBanniere( 320, 50);
		}
	}
	
	/**
	 * Cancel button at -274,-101, 160 by 48, so it lies left of and above the window area.
	 */
	public class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Categorie.this.getWDFenetreThis());
			super.setQuid( 2794273416387357018L);
			super.setChecksum( "1004351832");
			i_3 = "BTN_Annuler";
			e_2 = 4;
			super.setBulle( ContextHolder.getString( "", "", "", ""));
			super.setLibelle( ContextHolder.getString( "Annuler", "Annuler", "Annuler", "Annuler"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString( "", "", "", "");
			h0 = "";
			super.setCurseurSouris( 0);
			z = true;
			p_2 = 0;
			setEtat( 0);
			super.setPositionInitiale( -274, -101);
			super.setTailleInitiale( 160, 48);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 7);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab( 1);
			super.setLettreAppel( 27);
			super.setTypeBouton( 3);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( ContextHolder.getString( "", "", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos( 0, creerPolice_GEN( "MS Shell Dlg", -11.0, 0), 0, 8421504);
			creerPolice_GEN( "MS Shell Dlg", -11.0, 0);
			super.setStyleLibelleSurvol( 8421504);
			creerPolice_GEN( "MS Shell Dlg", -11.0, 0);
			super.setStyleLibelleEnfonce( 16777215);
			setCadreExterieur( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
			super.setCadreSurvol( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN( 2, -201326592, 0, 0, 2.0, 2.0, 1, 1));
			super.setImageFond( ContextHolder.getString( "", "", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp( 42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// Passes null for both arguments, whereas the other close calls in this window name
			// mWD_FEN_Categorie explicitly.
			WindowActions.closeWindow( null, null);
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
