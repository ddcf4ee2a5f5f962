/*
 * Lists SMS messages read from the req_sms_selonlangueetidcategorie query in a repeated zone and
 * opens the SMS window for the row the user picks. creerChamps builds every child control, and
 * initialiserObjet must run after it: it configures the window, initialises each control,
 * registers each one under its name and attaches the left sliding menu last. declarerGlobale
 * stores the caller's first parameter, or a default text, as the title, and init then writes that
 * title onto BTN_Titre. Selecting a row hides the ad banner, copies the row's content and title
 * into project-wide variables and then opens mWD_FEN_SMS. BTN_Menu1 toggles sliding menu 0,
 * BTN_Titre only shows it, and BTN_Annuler calls WindowActions.closeWindow.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;
import app.context.ContextManager;

import app.query.cursor.HFContext;
import app.query.cursor.request.FichierRequete;
import app.strings.HfFunctions;
import app.strings.ResourceAccess;
import app.strings.SlidingMenuActions;
import app.strings.WindowActions;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_ListeSMSSelonCategorie extends WDFenetre
{
	// Declaration des champs de la fenetre
	public GWDBTN_Menu1 mWD_BTN_Menu1;
	/**
	 * Every control field stays null until creerChamps assigns it, and initialiserObjet
	 * dereferences them all without checks, so creerChamps has to run first or initialisation
	 * throws a NullPointerException.
	 */
	public GWDPUB_ListeCategorie mWD_PUB_ListeCategorie;
	public GWDZR_ListeSMS mWD_ZR_ListeSMS;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Titre mWD_BTN_Titre;
	public GWDFEN_ListeSMSSelonCategorie_LeftSliding mWD_FEN_ListeSMSSelonCategorie_LeftSliding;
	/**
	 * Holds the window title. It starts as WDVarNonAllouee.ref, declarerGlobale replaces it, and
	 * init reads it. If init ran before declarerGlobale, it would concatenate that initial
	 * reference instead of a title.
	 */
	public WDObjet vWD_gsLeTitre =WDVarNonAllouee.ref;

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	/**
	 * Sets the window's own properties first, then initialises the child controls one by one. Each
	 * is registered in v1 under its control name right after its own initialiserObjet returns. The
	 * sliding menu is attached next, and terminerInitialisation is called only after every control
	 * and the menu are in place.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2793569092965250381l);
		super.setChecksum("");
		i_3 = "FEN_ListeSMSSelonCategorie" ;
		e_2 = 1;
		super.setBulle(ContextHolder.getString("","","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = ContextHolder.getString("","","","");
		h0 = "";
		super.setCouleur(0);
		super.setCouleurFond(16777215);

		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 295);
		// Each ContextHolder.getString call takes four variants of one text, as the French, German
		// and English literals in declarerGlobale show. Here all four variants are the same
		// string.
		super.setTitre(ContextHolder.getString("Les Meilleurs SMS D'AMOUR","Les Meilleurs SMS D'AMOUR","Les Meilleurs SMS D'AMOUR","Les Meilleurs SMS D'AMOUR"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		c1 = 2;
		r_2 = true;
		N1 = 0;
		super.setImageFond(ContextHolder.getString("","","",""),1 ,0,1);

		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		// The window-level activerEcoute has an empty body, so this call adds nothing. Each button
		// enables its own click listening in its own activerEcoute instead.
		activerEcoute();

		//Initialisation du controle GWDBTN_Menu1
		this.mWD_BTN_Menu1.initialiserObjet();
		// The name passed here is the same name the control sets for itself in its
		// initialiserObjet, so both lookups refer to the same string.
		v1.a("BTN_Menu1", this.mWD_BTN_Menu1);

		//Initialisation du controle GWDPUB_ListeCategorie
		this.mWD_PUB_ListeCategorie.initialiserObjet();
		v1.a("PUB_ListeCategorie", this.mWD_PUB_ListeCategorie);

		//Initialisation du controle GWDZR_ListeSMS
		this.mWD_ZR_ListeSMS.initialiserObjet();
		v1.a("ZR_ListeSMS", this.mWD_ZR_ListeSMS);

		//Initialisation du controle GWDBTN_Annuler
		this.mWD_BTN_Annuler.initialiserObjet();
		v1.a("BTN_Annuler", this.mWD_BTN_Annuler);

		//Initialisation du controle GWDBTN_Titre
		this.mWD_BTN_Titre.initialiserObjet();
		v1.a("BTN_Titre", this.mWD_BTN_Titre);

		// The sliding menu is added at index 0, the same index that BTN_Menu1 and BTN_Titre pass
		// to SlidingMenuActions when they show or hide it. Changing one index without the other
		// would make the buttons act on a different menu.
		mWD_FEN_ListeSMSSelonCategorie_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_ListeSMSSelonCategorie_LeftSliding, 0);
		super.terminerInitialisation();
	}

	public void activerEcoute() {




	}

	/**
	 * Classe associee au niveau de la fenetre FEN_ListeSMSSelonCategorie
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the instance held in the project singleton's mWD_FEN_ListeSMSSelonCategorie
		 * field rather than a reference of its own, so it follows whatever the project currently
		 * stores there.
		 */
		@Override
		public WDFenetre getFenetre() {
			return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie;
		}
	}

	/**
	 * Only constructs the controls and configures nothing. The GWDZR_ListeSMS constructor also
	 * builds the zone's three attributes and three row controls, so they exist before the zone is
	 * initialised.
	 */
	@Override
	public void creerChamps() {
		mWD_BTN_Menu1 = new GWDBTN_Menu1();
		mWD_PUB_ListeCategorie = new GWDPUB_ListeCategorie();
		mWD_ZR_ListeSMS = new GWDZR_ListeSMS();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Titre = new GWDBTN_Titre();
		mWD_FEN_ListeSMSSelonCategorie_LeftSliding = new GWDFEN_ListeSMSSelonCategorie_LeftSliding();
	}

	/**
	 * Reads at most one parameter, the one at index 0. For example, parameters {t} make the title
	 * t, while a null array or an empty array falls back to the default text. Any extra parameters
	 * are not read here.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		final int INDICE_ELEMENT_INIT = 0;
		final int NB_ELEMENT_INIT = 1;

		// Passes the index and the count of expected parameters to the base class before the title
		// is taken from the array.
		super.declarerGlobale(parametres, INDICE_ELEMENT_INIT, NB_ELEMENT_INIT);

		// Le titre vient du premier parametre de l'appel s'il y en a un
		boolean isAppelAvecParam = (parametres != null && parametres.length > INDICE_ELEMENT_INIT);

		// Sinon, titre par defaut
		if (isAppelAvecParam)
		{
			// The caller's object is assigned as is, without being wrapped in a new WDChaineU as
			// the default text is. The traiterParametre call below then replaces it.
			this.vWD_gsLeTitre = (parametres[INDICE_ELEMENT_INIT ]);
		} else {
			this.vWD_gsLeTitre = new WDChaineU(ContextHolder.getString("Les Meilleurs SMS d'Amour","Die Beste Liebe SMS","The Best Love SMS","The Best Love SMS"));
		}

		// The object registered under the empty name is the one assigned above. Because
		// traiterParametre reassigns the field afterwards, the registered object and the field can
		// end up as different objects.
		super.ajouterVariableGlobale("", this.vWD_gsLeTitre);

		// The field takes the value returned by traiterParametre, and that value is the one init
		// concatenates onto BTN_Titre.
		this.vWD_gsLeTitre= WDParametre.traiterParametre(vWD_gsLeTitre, 1,false ,16);
	}

	/**
	 * getEnsemble and getProjet both return the same project singleton.
	 */
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	@Override
	public WDProjet getProjet() {
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	@Override
	public int getModeContexteHF(){
		return 1;
	}

	public class GWDBTN_Menu1 extends WDBouton
	{
		public GWDBTN_Menu1()
		{
		}

		/**
		 * Reads the current visibility of menu 0 and sets the opposite value, so two taps bring
		 * the menu back to where it started.
		 */
		@Override
		public void clicSurBoutonGauche() {
			if(SlidingMenuActions.isSlidingMenuVisible(0).getBoolean()){
				SlidingMenuActions.setSlidingMenuVisible(0,false);
			}else{
				SlidingMenuActions.setSlidingMenuVisible(0,true);
			}
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
			super.setQuid(2793569092965446989l);
			super.setChecksum("");
			i_3 = "BTN_Menu1" ;
			e_2 = 4;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("Menu","Menu","Menu","Menu"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z= true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(202, -98);
			super.setTailleInitiale(109, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(137);
			super.setTypeBouton(0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("","","",""), 0,2,1,null,null,null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -11, 0), 0, 8421504);
			creerPolice_GEN("Trebuchet MS", -11, 0);
			super.setStyleLibelleSurvol(2960685);
			creerPolice_GEN("Trebuchet MS", -11, 0);
			super.setStyleLibelleEnfonce(2960685);
			// The normal, hover and pressed frames are built from identical arguments, so the
			// frame is specified the same way in all three states.
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 11842740,3421236,12566463, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 11842740,3421236,12566463, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 11842740,3421236,12566463, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10"),1, 0,1,6);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {

			// This enables click listening so that clicSurBoutonGauche is reached.
			// initialiserObjet calls it just before terminerInitialisation.
			super.activerEcouteurClic();

		}
	}

	public class GWDPUB_ListeCategorie extends WDChampPub
	{
		public GWDPUB_ListeCategorie()
		{
		}

		@Override
		public int getTailleBanniere() {

			// Asks the base class to size the banner from a 320 by 50 request, the same size set
			// as this control's initial size.
			return calculerTailleBanniere(320, 50);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
			super.setQuid(2793573448090037431l);
			super.setChecksum("");
			i_3 = "PUB_ListeCategorie" ;
			e_2 = 93;
			super.setBulle(ContextHolder.getString("","","",""));

			g0 = ContextHolder.getString("","","","");
			h0 = "";
			p_2 = 0;
			setEtat(0);
			// Placed at y 243 with a height of 50, so it ends at 293, inside the window's
			// 295-pixel height. It sits just below the repeated zone, which runs from y 37 to 241.
			super.setPositionInitiale(0, 243);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000,1000,1000,1000,0);
			H0 = 0;
			J0 = 0;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,-218103808,15269887, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {




		}
	}

	public class GWDZR_ListeSMS extends WDZoneRepetee
	{
		/**
		 * Three attributes carry each row's data and three controls display it. ATT_Titre and
		 * ATT_Contenu are tied to LIB_Titre and LIB_Contenu through setChampAssocie.
		 */
		public GWDATT_Titre mWD_ATT_Titre;
		public GWDATT_Contenu mWD_ATT_Contenu;
		public GWDATT_SMS mWD_ATT_SMS;
		public GWDLIB_Titre mWD_LIB_Titre;
		public GWDLIB_Contenu mWD_LIB_Contenu;
		public GWDIMG_Coeur mWD_IMG_Coeur;

		/**
		 * The attributes and row controls are built here, before initialiserObjet. Each
		 * attribute's initialiserObjet reads the LIB fields, so those fields must already be
		 * assigned when initialiserAttributsEtChamps runs.
		 */
		public GWDZR_ListeSMS()
		{


			mWD_ATT_Titre = new GWDATT_Titre();
			mWD_ATT_Contenu = new GWDATT_Contenu();
			mWD_ATT_SMS = new GWDATT_SMS();
			mWD_LIB_Titre = new GWDLIB_Titre();
			mWD_LIB_Contenu = new GWDLIB_Contenu();
			mWD_IMG_Coeur = new GWDIMG_Coeur();
		}

		/**
		 * Runs when a row is selected. It hides the banner, then stores ATT_Contenu into vWD_gsSMS
		 * and ATT_Titre into vWD_gsTitre. Only after both are stored does it pass mWD_FEN_SMS to
		 * fWD_ouvreFillePub, so the two variables are already set when that call runs.
		 */
		@Override
		public void selectionLigne() {

			mWD_PUB_ListeCategorie.setProp(EWDPropriete.PROP_VISIBLE,false);
			GWDP_5000_Love_SMS_Messages.vWD_gsSMS.setValeur(mWD_ATT_Contenu);
			GWDP_5000_Love_SMS_Messages.vWD_gsTitre.setValeur(mWD_ATT_Titre);
			GWDCPCOL_PubInterstitielV6.fWD_ouvreFillePub(new WDBooleen(false),GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_SMS);
		}

		/**
		 * Calls the base init first, then fills the zone by walking the query.
		 * ResourceAccess.addElements is called once for each pass where testParcours returns true.
		 */
		@Override
		public void init() {
			super.init();
			{
				// Variables d'une requete
				WDParcoursFichier ffich = null;
				// The try block makes sure the walk is ended even if an exception is thrown inside
				// the loop.
				try {
					// Creation de la requete
					FichierRequete req = HfFunctions.openHfFile("req_sms_selonlangueetidcategorie");
					// Ouverture de la requete
					ffich = new WDParcoursFichier(req, null, true);
					// Affectation des valeurs a la zone repetee
					while(ffich.testParcours()){
						ResourceAccess.addElements(this,new WDObjet[]{

						});
					}
				}finally{
					// The null check covers the case where openHfFile or the WDParcoursFichier
					// constructor fails before ffich is assigned; finParcours is then skipped.
					if (ffich != null) {ffich.finParcours();}
				}
			}

		}

		public void activerEcoute() {

		}

		/**
		 * Each attribute or control is initialised before it is added to the zone, and all three
		 * attributes are added before any row control. creerAttributAuto runs last, once every
		 * attribute and control has been added.
		 */
		public void initialiserAttributsEtChamps() {
			mWD_ATT_Titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Contenu.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Contenu);
			mWD_ATT_SMS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SMS);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_LIB_Contenu.initialiserObjet();
			super.ajouterChamp("LIB_Contenu", mWD_LIB_Contenu);
			mWD_IMG_Coeur.initialiserObjet();
			super.ajouterChamp("IMG_Coeur", mWD_IMG_Coeur);
			creerAttributAuto();

		}

		/**
		 * Sets the zone's own properties, then calls initialiserAttributsEtChamps, and only after
		 * that calls terminerInitialisation.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
			// Each row's main area is 318 by 88 at offset 1,1, inside the 320-wide zone. The row
			// controls fit within it: LIB_Contenu, for example, spans y 26 to 86.
			super.setRectCompPrincipal(1, 1, 318, 88);
			super.setQuid(2793573448090823894l);
			super.setChecksum("");
			i_3 = "ZR_ListeSMS" ;
			e_2 = 30;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("","","",""));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z= true;
			p_2 = 1;
			setEtat(1);
			// Starts at y 37, where BTN_Titre ends (it runs from -3 to 37). With a height of 204
			// it ends at 241, just above the banner at 243.
			super.setPositionInitiale(1, 37);
			super.setTailleInitiale(320, 204);
			super.setValeurInitiale("");

			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000,1000,1000,1000,0);
			super.setNumTab(4);
			e1.c(99);
			p1 = false;
			super.setLettreAppel(65535);
			super.setParamAffichage(0, 0, 1, 318, 88);
			y1_2 = false;
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"", false, false, "", false, false);
			super.setRecyclageChamp(false);
			H0 = 0;
			J0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12231986,3810560,-1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 12231986);
			super.setStyleSeparateurHorizontaux(3, 12231986);
			o1 = false;
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Poulco_Select.jpg?E5_3NP_4_4_4_4",15392677,1,5));
			super.setCouleurCellule(16777215, 15269887,12231986,15392677,-1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",-1, 0,5));
			V1 = "";
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserAttributsEtChamps();
			super.terminerInitialisation();
		}

		public class GWDLIB_Titre extends WDLibelle
		{
			public GWDLIB_Titre()
			{
				super();
			}

			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
				super.setQuid(2793573448091086038l);
				super.setChecksum("");
				i_3 = "LIB_Titre";
				e_2 = 3;
				super.setBulle(ContextHolder.getString("","","",""));
				super.setTypeSaisie(0);
				WDObjet masque = new WDChaineU(ContextHolder.getString("0","0","0","0"));
				V0.a(masque.getString());
				super.setLibelle(ContextHolder.getString("Titre","Titre","Titre","Titre"));

				g0 = ContextHolder.getString("","","","");
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				// Starts at x 28, to the right of IMG_Coeur, which runs from x 2 to 26. With a
				// width of 283 it ends at x 311, matching LIB_Contenu's right edge (2 + 309).
				super.setPositionInitiale(28, 2);
				super.setTailleInitiale(283, 22);
				super.setPlan(0);
				ViewHelper.setHorizontalGravity(a1, 0);
				ViewHelper.setVerticalGravity(a1, 0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000,1000,1000,1000,0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(16711935, creerPolice_GEN("Droid Sans", -9, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986,3810560,-1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

		}

		public class GWDLIB_Contenu extends WDLibelle
		{
			public GWDLIB_Contenu()
			{
				super();
			}

			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
				super.setQuid(2793573448091151574l);
				super.setChecksum("");
				i_3 = "LIB_Contenu";
				e_2 = 3;
				super.setBulle(ContextHolder.getString("","","",""));
				super.setTypeSaisie(0);
				WDObjet masque = new WDChaineU(ContextHolder.getString("0","0","0","0"));
				V0.a(masque.getString());
				super.setLibelle(ContextHolder.getString("Contenu","Contenu","Contenu","Contenu"));

				g0 = ContextHolder.getString("","","","");
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(2, 26);
				super.setTailleInitiale(309, 60);
				super.setPlan(0);
				ViewHelper.setHorizontalGravity(a1, 0);
				ViewHelper.setVerticalGravity(a1, 0);
				// Bound to the sms item of the same query the zone walks in init, which is also
				// the item ATT_Contenu binds to.
				super.setLiaisonFichier("req_sms_selonlangueetidcategorie","sms");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000,1000,1000,1000,0);
				super.setEllipse(0);
				H0 = 0;
				J0 = 0;
				f0 = true;
				super.setStyleLibelle(8388736, creerPolice_GEN("Roboto Light", -8, 2), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986,3810560,-1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

		}

		public class GWDIMG_Coeur extends WDChampImage
		{
			public GWDIMG_Coeur()
			{
				super();
			}

			public void activerEcoute() {
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
				super.setQuid(2793573448091217110l);
				super.setChecksum("");
				i_3 = "IMG_Coeur";
				e_2 = 30001;
				super.setBulle(ContextHolder.getString("","","",""));
				super.setLibelle(ContextHolder.getString("","","",""));
				super.setMenuContextuelSysteme();
				g0 = ContextHolder.getString("","","","");
				h0 = "";
				super.setCurseurSouris(0);
				z= false;
				p_2 = 0;
				setEtat(0);
				// A 24 by 25 image at x 2, y -1, so it spans the same top band of the row as
				// LIB_Titre, which runs from y 2 to 24.
				super.setPositionInitiale(2, -1);
				super.setTailleInitiale(24, 25);
				g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur16.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur16.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur16.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur16.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000,1000,1000,1000,0);
				h1 = 1;
				super.setParamImage(2,0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				D0 = false;
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				H0 = 0;
				J0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986,3810560,-1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}

		}

		public class GWDATT_Titre extends WDAttributZR
		{


			public GWDATT_Titre()
			{
				super();
			}

			/**
			 * Names the attribute, associates it with LIB_Titre and assigns
			 * EWDPropriete.PROP_VALEUR. Unlike ATT_Contenu, it creates no query binding.
			 */
			public void initialiserObjet() {
				n = "ATT_Titre";
				super.setChampAssocie(mWD_LIB_Titre);
				i = EWDPropriete.PROP_VALEUR;
				// The zone's activerEcoute has an empty body, so this call does nothing.
				GWDZR_ListeSMS.this.activerEcoute();
			}

		}

		public class GWDATT_Contenu extends WDAttributZR
		{


			public GWDATT_Contenu()
			{
				super();
			}

			public void initialiserObjet() {
				n = "ATT_Contenu";
				// Looks up the HFContext through ContextManager and creates a binding to the sms
				// item of req_sms_selonlangueetidcategorie, the query that init walks.
				l = ContextManager.findContext(HFContext.class, true).createBinding("req_sms_selonlangueetidcategorie", "sms");
				super.setChampAssocie(mWD_LIB_Contenu);
				i = EWDPropriete.PROP_VALEUR;
				GWDZR_ListeSMS.this.activerEcoute();
			}

		}

		public class GWDATT_SMS extends WDAttributZR
		{


			public GWDATT_SMS()
			{
				super();
			}

			/**
			 * Unlike the other two attributes, it gets no associated control and no binding.
			 */
			public void initialiserObjet() {
				n = "";
				i = EWDPropriete.PROP_VALEUR;
				GWDZR_ListeSMS.this.activerEcoute();
			}

		}

	}

	public class GWDBTN_Titre extends WDBouton
	{
		public GWDBTN_Titre()
		{
		}

		/**
		 * Only ever shows menu 0 and never hides it. Hiding it by tap is left to BTN_Menu1's
		 * toggle.
		 */
		@Override
		public void clicSurBoutonGauche() {
			SlidingMenuActions.setSlidingMenuVisible(0,true);
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
			super.setQuid(2798429279303078630l);
			super.setChecksum("");
			i_3 = "BTN_Titre" ;
			e_2 = 4;
			super.setBulle(ContextHolder.getString("","","",""));
			// The second of the four label variants is empty. init later sets the button's value
			// from the window title in any case.
			super.setLibelle(ContextHolder.getString("Messages SMS d'amour \u2665",""," Love SMS Messages \u2665\u2665\u2665"," Love SMS Messages \u2665\u2665\u2665"));
			super.setMenuContextuelSysteme();

			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z= true;
			p_2 = 0;
			setEtat(0);

			// Spans y -3 to 37 with a height of 40, ending exactly where the repeated zone begins.
			super.setPositionInitiale(0, -3);
			super.setTailleInitiale(323, 40);

			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5"), 0,2,5,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto Light", -12, 0), 0, 8421504);
			creerPolice_GEN("Roboto Light", -12, 0);
			super.setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Roboto Light", -12, 0);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1967396906,262144,16711935, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1967396906,262144,16711935, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1967396906,262144,16711935, 2.0, 2.0, 0, 1));
			super.setImageFond9Images(35,35,8,5);
			super.setImageFond(ContextHolder.getString("","","",""),1 , 0,1,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {

			super.activerEcouteurClic();

		}
	}

	public class GWDBTN_Annuler extends WDBouton
	{
		public GWDBTN_Annuler()
		{
		}

		@Override
		public void clicSurBoutonGauche() {
			// Both arguments to closeWindow are null; this is the button's only action.
			WindowActions.closeWindow(null, null);

		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
			super.setQuid(2794273558130223901l);
			super.setChecksum("");
			i_3 = "BTN_Annuler" ;
			e_2 = 4;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("Annuler","Annuler","Annuler","Annuler"));
			super.setMenuContextuelSysteme();

			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z= true;
			p_2 = 0;
			setEtat(0);

			super.setPositionInitiale(-13, -99);
			super.setTailleInitiale(160, 48);

			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(27);
			super.setTypeBouton(3);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("","","",""), 0,2,1,null,null,null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("", -11, 0), 0, 8421504);
			creerPolice_GEN("", -11, 0);
			super.setStyleLibelleSurvol(8421504);
			creerPolice_GEN("", -11, 0);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592,0,-234881024, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592,0,-234881024, 2.0, 2.0, 1, 1));
			// The pressed frame differs from the normal and hover frames only in its fourth
			// argument, 0 instead of -234881024.
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592,0,0, 2.0, 2.0, 1, 1));
			super.setImageFond(ContextHolder.getString("","","",""),1 , 0,2,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {

			super.activerEcouteurClic();

		}
	}

	public class GWDFEN_ListeSMSSelonCategorie_LeftSliding extends WDSlidingMenu
	{
		public GWDFEN_ListeSMSSelonCategorie_LeftSliding()
		{
		}



		/**
		 * Sets FI_MenuGauche as the menu's internal window and applies setParamSlidingMenu before
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeSMSSelonCategorie.this.getWDFenetreThis());
			super.setFenetreInterne("FI_MenuGauche");
			super.setParamSlidingMenu(85, true, 0);
			super.terminerInitialisation();
		}

	}

	/**
	 * Builds the text as an empty WDChaineU, plus vWD_gsLeTitre, plus another empty string, all
	 * joined with opPlus, and sets the result as BTN_Titre's value. For example, a title t passed
	 * as the first parameter shows as t. It reads the field, so it depends on declarerGlobale
	 * having stored the title first.
	 */
	@Override
	public void init() {

		mWD_BTN_Titre.setValeur(((new WDChaineU("").opPlus(vWD_gsLeTitre)).opPlus("")));

	}

	/**
	 * This method and the ones after it return fixed constants; none reads any window state.
	 */
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "";
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}



	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}


	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}



	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}


	/**
	 * Constant true. It is the only one of these fixed boolean overrides that returns true.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}
}
