/*
 * Defines a maximized window with no title bar that lists the SMS messages of one category in a
 * repeating zone. Around the list sit a title button, a menu button, a cancel button, an ad banner
 * and a left sliding menu. The framework calls creerChamps to instantiate the controls and
 * initialiserObjet to configure the window and then each control, registering each one. It calls
 * declarerGlobale to take the optional title parameter and init to copy that title onto the title
 * button. The repeating zone reads the query "req_sms_selonlangueetidcategorie" when it
 * initializes. Selecting a row stores its content and title in project-wide variables and opens
 * the SMS window through the interstitial-ad helper.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.strings.ResourceAccess;

import app.query.cursor.HFContext;
import app.query.cursor.request.FichierRequete;
import app.strings.HfFunctions;
import app.resources.ContextHolder;
import app.context.ContextManager;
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

/**
 * Window class whose inner classes are the controls; every inner control reaches this instance
 * through getWDFenetreThis so it attaches to this window.
 */
public class GWDFFEN_ListeSMSSelonCategorie_Tablette
  extends WDFenetre
{
  /**
   * Child controls stay null until creerChamps runs; initialiserObjet dereferences all of them, so
   * creerChamps must be called first.
   */
  public GWDBTN_Menu1 mWD_BTN_Menu1;
  public GWDZR_ListeSMS mWD_ZR_ListeSMS;
  public GWDBTN_Annuler mWD_BTN_Annuler;
  public GWDPUB_ListeCategorie mWD_PUB_ListeCategorie;
  public GWDBTN_Titre mWD_BTN_Titre;
  public GWDFEN_ListeSMSSelonCategorie_Tablette_LeftSliding mWD_FEN_ListeSMSSelonCategorie_Tablette_LeftSliding;
  /**
   * Starts as the shared unallocated reference and is replaced in declarerGlobale, which therefore
   * has to run before init reads it.
   */
  public WDObjet vWD_gsLeTitre = WDVarNonAllouee.ref;

  /**
   * The window itself enables no listeners; only the menu, title and cancel buttons enable click
   * listening, in their own activerEcoute.
   */
  public void activerEcoute() {}

  @Override
public void creerChamps()
  {
    // The construction order here matches the order in which initialiserObjet configures and
    // registers the controls.
    this.mWD_BTN_Menu1 = new GWDBTN_Menu1();
    this.mWD_ZR_ListeSMS = new GWDZR_ListeSMS();
    this.mWD_BTN_Annuler = new GWDBTN_Annuler();
    this.mWD_PUB_ListeCategorie = new GWDPUB_ListeCategorie();
    this.mWD_BTN_Titre = new GWDBTN_Titre();
    this.mWD_FEN_ListeSMSSelonCategorie_Tablette_LeftSliding = new GWDFEN_ListeSMSSelonCategorie_Tablette_LeftSliding();
  }

  @Override
public IWDEnsembleElement getEnsemble()
  {
    // getEnsemble and getProjet both return the same project singleton.
    return GWDP_5000_Love_SMS_Messages.instance;
  }

  @Override
public int getModeActionBar()
  {
    return 0;
  }

  @Override
public WDProjet getProjet()
  {
    return GWDP_5000_Love_SMS_Messages.instance;
  }

  @Override
public void declarerGlobale(WDObjet[] parametres)
  {
    // The base declaration runs before the title variable is chosen, registered and processed.
    super.declarerGlobale(parametres, 0, 1);
    // A null array counts as length 0, so both a null and an empty parameter array fall back to a
    // new string built from ContextHolder.getString over four literal variants. With one argument,
    // parametres[0] is used as given and any further entries are ignored.
    this.vWD_gsLeTitre = (parametres == null ? 0 : parametres.length) > 0 ? parametres[0] : new WDChaineU(ContextHolder.getString("Messages SMS d'amour ♥", "", "Love SMS Messages ♥♥♥", "Love SMS Messages ♥♥♥"));
    // Registered under an empty name before processing, so what gets registered is the raw
    // parameter or the default string.
    super.ajouterVariableGlobale("", this.vWD_gsLeTitre);
    // The field is reassigned to the result of traiterParametre, so later reads such as init see
    // the processed object.
    this.vWD_gsLeTitre = WDParametre.traiterParametre(this.vWD_gsLeTitre, 1, false, 16);
  }

  @Override
public void init()
  {
    // Starting from an empty WDChaineU makes opPlus perform string concatenation, so the button
    // shows the title as text even when the parameter was another kind of value.
    this.mWD_BTN_Titre.setValeur(new WDChaineU("").opPlus(this.vWD_gsLeTitre).opPlus(""));
  }

  @Override
public void initialiserObjet()
  {
    super.setQuid(2793958921815663264L);
    super.setChecksum("");
    this.i_3 = "FEN_ListeSMSSelonCategorie_Tablette";
    this.e_2 = 1;
    super.setBulle(ContextHolder.getString("", "", "", ""));
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    this.g0 = ContextHolder.getString("", "", "", "");
    this.h0 = "";
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    // The initial size lines up with the children: the title button ends at y 57 (-3 + 60), the
    // list runs from 57 for 455 pixels to 512, and the banner starts at 512 and is 60 high, ending
    // at 572 within the 575 height.
    super.setTailleInitiale(600, 575);
    super.setTitre(ContextHolder.getString("Les Meilleurs SMS D'AMOUR", "Les Meilleurs SMS D'AMOUR", "Les Meilleurs SMS D'AMOUR", "Les Meilleurs SMS D'AMOUR"));
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    this.c1 = 2;
    this.r_2 = true;
    this.N1 = 0;
    super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    // Listener setup happens before any child is initialized, and each child then calls its own
    // activerEcoute from inside its initialiserObjet.
    activerEcoute();
    // Each child is fully configured by its own initialiserObjet before being handed with its
    // control name to the registration call. The name strings match the names each control sets on
    // itself.
    this.mWD_BTN_Menu1.initialiserObjet();
    v1.a("BTN_Menu1", this.mWD_BTN_Menu1);
    this.mWD_ZR_ListeSMS.initialiserObjet();
    v1.a("ZR_ListeSMS", this.mWD_ZR_ListeSMS);
    this.mWD_BTN_Annuler.initialiserObjet();
    v1.a("BTN_Annuler", this.mWD_BTN_Annuler);
    this.mWD_PUB_ListeCategorie.initialiserObjet();
    v1.a("PUB_ListeCategorie", this.mWD_PUB_ListeCategorie);
    this.mWD_BTN_Titre.initialiserObjet();
    v1.a("BTN_Titre", this.mWD_BTN_Titre);
    this.mWD_FEN_ListeSMSSelonCategorie_Tablette_LeftSliding.initialiserObjet();
    // The sliding menu is attached at index 0, the same index the menu and title buttons pass to
    // SlidingMenuActions to show or hide it.
    super.ajouterSlidingMenu(this.mWD_FEN_ListeSMSSelonCategorie_Tablette_LeftSliding, 0);
    // Must run last, after every child has been initialized and registered.
    super.terminerInitialisation();
  }

  /**
   * These overrides return fixed configuration answers that the window base class queries; none of
   * them reads any state of this object.
   */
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
public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  @Override
public boolean isMaximisee()
  {
    // Returning true makes the window open maximized, which together with the disabled title bar
    // lets the controls fill the screen.
    return true;
  }

  @Override
public int getModeBarreSysteme()
  {
    return 1;
  }

  @Override
public boolean isUniteAffichageLogique()
  {
    return false;
  }

  @Override
public String getNomGabarit()
  {
    return "";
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
public int getModeContexteHF()
  {
    return 1;
  }

  /**
   * Left sliding menu whose content is an internal window named by string, so that name must match
   * an existing internal window in the project.
   */
  public class GWDFEN_ListeSMSSelonCategorie_Tablette_LeftSliding
    extends WDSlidingMenu
  {
    @Override
	public void initialiserObjet()
    {
      super.initialiserObjet();
      // Binds the menu to this outer window before its content and parameters are set.
      super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
      super.setFenetreInterne("FI_MenuGauche_Tablette");
      super.setParamSlidingMenu(85, true, 0);
      super.terminerInitialisation();
    }
  }

  /**
   * Button that shows or hides the left sliding menu, depending on whether it is currently
   * visible.
   */
  public class GWDBTN_Menu1
    extends WDBouton
  {
    @Override
	public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2793958921815794336L);
      super.setChecksum("");
      this.i_3 = "BTN_Menu1";
      this.e_2 = 4;
      super.setBulle(ContextHolder.getString("", "", "", ""));
      super.setLibelle(ContextHolder.getString("Menu", "Menu", "Menu", "Menu"));
      super.setMenuContextuelSysteme();
      this.g0 = ContextHolder.getString("", "", "", "");
      this.h0 = "";
      super.setCurseurSouris(0);
      this.z = true;
      this.p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(355, -96);
      super.setTailleInitiale(109, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(2);
      super.setLettreAppel(137);
      super.setTypeBouton(0);
      this.e1 = false;
      this.H0 = 0;
      this.J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("", "", "", ""), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -11.0D, 0), 0, 8421504);
      creerPolice_GEN("Trebuchet MS", -11.0D, 0);
      super.setStyleLibelleSurvol(2960685);
      creerPolice_GEN("Trebuchet MS", -11.0D, 0);
      super.setStyleLibelleEnfonce(2960685);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 11842740, 3421236, 12566463, 2.0D, 2.0D, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 11842740, 3421236, 12566463, 2.0D, 2.0D, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 11842740, 3421236, 12566463, 2.0D, 2.0D, 1, 1));
      super.setImageFond9Images(10, 10, 8, 8);
      super.setImageFond(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10"), 1, 0, 1, 6);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Enabling the click listener here is what makes the framework call clicSurBoutonGauche;
     * without it the button would ignore taps.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

    @Override
	public void clicSurBoutonGauche()
    {
      // Toggles the left sliding menu
      if (SlidingMenuActions.isSlidingMenuVisible(0).getBoolean()) {
        // Index 0 refers to the sliding menu attached by ajouterSlidingMenu in the window's
        // initialiserObjet.
        SlidingMenuActions.setSlidingMenuVisible(0, false);
      } else {
        SlidingMenuActions.setSlidingMenuVisible(0, true);
      }
    }
  }

  /**
   * Repeating zone that holds one row per query record; each row shows a heart image, a title
   * label and a content label.
   */
  public class GWDZR_ListeSMS
    extends WDZoneRepetee
  {
    /**
     * These are created with the repeater object itself, so the label objects already exist when
     * the attributes bind to them in ajouterAttributsEtChamps, even though the labels are
     * initialized afterwards.
     */
    public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();
    public GWDATT_Contenu mWD_ATT_Contenu = new GWDATT_Contenu();
    public GWDATT_SMS mWD_ATT_SMS = new GWDATT_SMS();
    public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
    public GWDLIB_Contenu mWD_LIB_Contenu = new GWDLIB_Contenu();
    public GWDIMG_Coeur mWD_IMG_Coeur = new GWDIMG_Coeur();

    @Override
	public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
      // Each row is 598 by 112 inside the 600-wide window. The content label, at y 50 with height
      // 60, ends at 110, inside the row height.
      super.setRectCompPrincipal(1, 1, 598, 112);
      super.setQuid(2793958921815925408L);
      super.setChecksum("");
      this.i_3 = "ZR_ListeSMS";
      this.e_2 = 30;
      super.setBulle(ContextHolder.getString("", "", "", ""));
      super.setLibelle(ContextHolder.getString("", "", "", ""));
      super.setMenuContextuelSysteme();
      this.g0 = ContextHolder.getString("", "", "", "");
      this.h0 = "";
      super.setCurseurSouris(0);
      this.z = true;
      this.p_2 = 1;
      setEtat(1);
      super.setPositionInitiale(0, 57);
      super.setTailleInitiale(600, 455);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(4);
      this.e1.c(99);
      this.p1 = false;
      super.setLettreAppel(65535);
      // Uses the same 598 by 112 row dimensions as the main rectangle above; the two should change
      // together.
      super.setParamAffichage(0, 0, 1, 598, 112);
      this.y1_2 = false;
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(false);
      this.H0 = 0;
      this.J0 = 0;
      super.setPresenceLibelle(false);
      super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0D, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 12231986, 3810560, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(true, 12231986);
      super.setStyleSeparateurHorizontaux(3, 12231986);
      this.o1 = false;
      super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Poulco_Select.jpg?E5_3NP_4_4_4_4", 15392677, 1, 5));
      super.setCouleurCellule(16777215, 15269887, 12231986, 15392677, -1);
      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", -1, 0, 5));
      this.V1 = "";
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      // Attributes and row controls must be added before terminerInitialisation closes the setup.
      ajouterAttributsEtChamps();
      super.terminerInitialisation();
    }

    public void activerEcoute() {}

    @Override
	public void init()
    {
      // The base class initializes first, before the records are read into rows.
      super.init();
      // Declared outside the try so that the finally block can end the traversal; it stays null if
      // opening the query or building the traversal throws, which the null check covers.
      WDParcoursFichier laWD_PF_F = null;
      try
      {
        // Adds one row to the repeater for each record read from the query
        FichierRequete laWD_q = HfFunctions.openHfFile("req_sms_selonlangueetidcategorie");
        laWD_PF_F = new WDParcoursFichier(laWD_q, null, true);
        // testParcours advances through the query's records. On an empty result the loop body
        // never runs and the repeater keeps no rows.
        while (laWD_PF_F.testParcours()) {
          ResourceAccess.addElements(this,new WDObjet[] {});
        }
      }
      finally
      {
        // Ending the traversal in finally releases it even when adding a row throws partway
        // through the records.
        if (laWD_PF_F != null) {
          laWD_PF_F.finParcours();
        }
      }
    }

    /**
     * Attributes are registered before the row controls, and the automatic attributes are created
     * last, after all explicit ones exist.
     */
    public void ajouterAttributsEtChamps()
    {
      this.mWD_ATT_Titre.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Titre);
      this.mWD_ATT_Contenu.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Contenu);
      this.mWD_ATT_SMS.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_SMS);
      this.mWD_LIB_Titre.initialiserObjet();
      super.ajouterChamp("LIB_Titre", this.mWD_LIB_Titre);
      this.mWD_LIB_Contenu.initialiserObjet();
      super.ajouterChamp("LIB_Contenu", this.mWD_LIB_Contenu);
      this.mWD_IMG_Coeur.initialiserObjet();
      super.ajouterChamp("IMG_Coeur", this.mWD_IMG_Coeur);

      creerAttributAuto();
    }

    /**
     * Runs when a row is selected and hands the chosen message on to the SMS window through
     * project-wide variables.
     */
    @Override
    public void selectionLigne()
    {
      // The banner is hidden before the next window opens, so it is no longer visible when this
      // window is shown again.
      GWDFFEN_ListeSMSSelonCategorie_Tablette.this.mWD_PUB_ListeCategorie.setProp(EWDPropriete.PROP_VISIBLE, false);
      // Both project variables are set before the SMS window is opened, so that window can read
      // the selected message and title as soon as it starts.
      GWDP_5000_Love_SMS_Messages.vWD_gsSMS.setValeur(this.mWD_ATT_Contenu);
      GWDP_5000_Love_SMS_Messages.vWD_gsTitre.setValeur(this.mWD_ATT_Titre);
      // Opens the project's SMS window instance through the interstitial-ad helper, passing false
      // as its first argument.
      GWDCPCOL_PubInterstitielV6.fWD_ouvreFillePub(new WDBooleen(false), GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_SMS_Tablette);
    }
    /**
     * Title attribute drives the value property of LIB_Titre; unlike the content attribute it has
     * no binding to a query column.
     */
    public class GWDATT_Titre extends WDAttributZR {
      public void initialiserObjet() {
        this.n = "ATT_Titre";
        super.setChampAssocie(GWDFFEN_ListeSMSSelonCategorie_Tablette.GWDZR_ListeSMS.this.mWD_LIB_Titre);
        this.i = EWDPropriete.PROP_VALEUR;
        GWDFFEN_ListeSMSSelonCategorie_Tablette.GWDZR_ListeSMS.this.activerEcoute();
      }
    }

    public class GWDATT_Contenu
      extends WDAttributZR {
      public void initialiserObjet() {
        this.n = "ATT_Contenu";
        // Binds the attribute to the "sms" column of the same query that the repeater reads in
        // init; the query and column names must stay in sync with that call and with LIB_Contenu's
        // file link.
        this.l = ContextManager.findContext(HFContext.class, true).createBinding("req_sms_selonlangueetidcategorie", "sms");
        super.setChampAssocie(GWDFFEN_ListeSMSSelonCategorie_Tablette.GWDZR_ListeSMS.this.mWD_LIB_Contenu);
        this.i = EWDPropriete.PROP_VALEUR;
        GWDFFEN_ListeSMSSelonCategorie_Tablette.GWDZR_ListeSMS.this.activerEcoute();
      }
    }
    /**
     * Unlike the other two attributes, this one has an empty name and sets no associated control
     * or binding.
     */
    public class GWDATT_SMS extends WDAttributZR { public void initialiserObjet() {
        this.n = "";
        this.i = EWDPropriete.PROP_VALEUR;
        GWDFFEN_ListeSMSSelonCategorie_Tablette.GWDZR_ListeSMS.this.activerEcoute();
      }
    }

    /**
     * Title label placed to the right of the heart image: the image spans x 2 to 40, and the label
     * starts at 49 and is 533 wide.
     */
    public class GWDLIB_Titre extends WDLibelle {
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
        super.setQuid(2793958921816187552L);
        super.setChecksum("");
        this.i_3 = "LIB_Titre";
        this.e_2 = 3;
        super.setBulle(ContextHolder.getString("", "", "", ""));
        super.setTypeSaisie(0);
        WDObjet masque = new WDChaineU(ContextHolder.getString("0", "0", "0", "0"));
        this.V0.a(masque.getString());
        super.setLibelle(ContextHolder.getString("Titre", "Titre", "Titre", "Titre"));
        this.g0 = ContextHolder.getString("", "", "", "");
        this.h0 = "";
        super.setCurseurSouris(0);
        this.p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(49, 3);
        super.setTailleInitiale(533, 38);
        super.setPlan(0);
        ViewHelper.setHorizontalGravity(this.a1, 0);
        ViewHelper.setVerticalGravity(this.a1, 1);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        this.H0 = 0;
        this.J0 = 0;
        this.f0 = true;
        super.setStyleLibelle(16711935, creerPolice_GEN("Trebuchet MS", -12.0D, 3), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
    }

    /**
     * Content label under the title; at y 50 it starts below the title label, which ends at y 41.
     */
    public class GWDLIB_Contenu extends WDLibelle {
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
        super.setQuid(2793958921816253088L);
        super.setChecksum("");
        this.i_3 = "LIB_Contenu";
        this.e_2 = 3;
        super.setBulle(ContextHolder.getString("", "", "", ""));
        super.setTypeSaisie(0);
        WDObjet masque = new WDChaineU(ContextHolder.getString("0", "0", "0", "0"));
        this.V0.a(masque.getString());
        super.setLibelle(ContextHolder.getString("Contenu", "Contenu", "Contenu", "Contenu"));
        this.g0 = ContextHolder.getString("", "", "", "");
        this.h0 = "";
        super.setCurseurSouris(0);
        this.p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(2, 50);
        super.setTailleInitiale(590, 60);
        super.setPlan(0);
        ViewHelper.setHorizontalGravity(this.a1, 0);
        ViewHelper.setVerticalGravity(this.a1, 0);
        // Links the label to the same query and column as ATT_Contenu's binding, so renaming
        // either side requires changing both.
        super.setLiaisonFichier("req_sms_selonlangueetidcategorie", "sms");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        this.H0 = 0;
        this.J0 = 0;
        this.f0 = true;
        super.setStyleLibelle(8388736, creerPolice_GEN("Roboto Light", -11.0D, 0), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
    }

    /**
     * Heart icon in the top-left corner of each row, 38 by 38, the same height as the title label
     * beside it.
     */
    public class GWDIMG_Coeur extends WDChampImage {
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
        super.setQuid(2793958921816318624L);
        super.setChecksum("");
        this.i_3 = "IMG_Coeur";
        this.e_2 = 30001;
        super.setBulle(ContextHolder.getString("", "", "", ""));
        super.setLibelle(ContextHolder.getString("", "", "", ""));
        super.setMenuContextuelSysteme();
        this.g0 = ContextHolder.getString("", "", "", "");
        this.h0 = "";
        super.setCurseurSouris(0);
        this.z = false;
        this.p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(2, 3);
        super.setTailleInitiale(38, 38);
        this.g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur2.png");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        this.h1 = 1;
        super.setParamImage(10, 0, true, 100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        this.D0 = false;
        // The image is loaded on the calling thread rather than in the background, so each row's
        // icon is ready as soon as it is shown.
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 300, true, false);
        super.setAnimationInitiale(false);
        this.H0 = 0;
        this.J0 = 0;
        super.setPresenceLibelle(false);
        super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0D, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
    } }

  /**
   * Header button that displays the window title and opens the sliding menu on tap.
   */
  public class GWDBTN_Titre extends WDBouton {
    @Override
	public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2798458227710585668L);
      super.setChecksum("");
      this.i_3 = "BTN_Titre";
      this.e_2 = 4;
      super.setBulle(ContextHolder.getString("", "", "", ""));
      super.setLibelle(ContextHolder.getString("♥ Messages SMS d'amour ♥", "", "♥  Love SMS Messages  ♥", "♥  Love SMS Messages  ♥"));
      super.setMenuContextuelSysteme();
      this.g0 = ContextHolder.getString("", "", "", "");
      this.h0 = "";
      super.setCurseurSouris(0);
      this.z = true;
      this.p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(0, -3);
      // At y -3 with height 60, the button's bottom edge lands at y 57, exactly where the
      // repeating zone begins.
      super.setTailleInitiale(603, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      this.e1 = false;
      this.H0 = 0;
      this.J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5"), 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto Light", -15.0D, 0), 0, 8421504);
      creerPolice_GEN("Roboto Light", -15.0D, 0);
      super.setStyleLibelleSurvol(16777215);
      creerPolice_GEN("Roboto Light", -15.0D, 0);
      super.setStyleLibelleEnfonce(16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.0D, 2.0D, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.0D, 2.0D, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.0D, 2.0D, 0, 1));
      super.setImageFond9Images(35, 35, 8, 5);
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 1, 1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Enables clicks so that clicSurBoutonGauche below is called.
     */
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    /**
     * Unlike the menu button, which toggles, a tap here only ever opens the menu; a second tap
     * leaves it open.
     */
    @Override
	public void clicSurBoutonGauche() {
      SlidingMenuActions.setSlidingMenuVisible(0, true);
    }
  }

  /**
   * Ad banner shown under the list; row selection hides it before opening the SMS window.
   */
  public class GWDPUB_ListeCategorie extends WDChampPub
  {
    @Override
	public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2794264250751408584L);
      super.setChecksum("");
      this.i_3 = "PUB_ListeCategorie";
      this.e_2 = 93;
      super.setBulle(ContextHolder.getString("", "", "", ""));
      this.g0 = ContextHolder.getString("", "", "", "");
      this.h0 = "";
      this.p_2 = 0;
      setEtat(0);
      // y 512 equals the list's start of 57 plus its height of 455, placing the banner directly
      // below the list.
      super.setPositionInitiale(2, 512);
      super.setTailleInitiale(593, 60);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setPlan(0);
      super.setAltitude(4);
      super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
      this.H0 = 0;
      this.J0 = 0;
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

    @Override
	public int getTailleBanniere()
    {
      // Computed from the same 593 by 60 used as the initial size; both should change together.
      return super.calculerTailleBanniere(593, 60);
    }

  }

  /**
   * Cancel button that closes a window through WindowActions when tapped.
   */
  public class GWDBTN_Annuler extends WDBouton {
    @Override
	public void clicSurBoutonGauche() {
      // Both arguments are passed as null; this handler fires only because activerEcoute enables
      // the click listener.
      WindowActions.closeWindow(null, null);
    }

    @Override
	public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_ListeSMSSelonCategorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2794032271741597408L);
      super.setChecksum("");
      this.i_3 = "BTN_Annuler";
      this.e_2 = 4;
      super.setBulle(ContextHolder.getString("", "", "", ""));
      super.setLibelle(ContextHolder.getString("Annuler", "Annuler", "Annuler", "Annuler"));
      super.setMenuContextuelSysteme();
      this.g0 = ContextHolder.getString("", "", "", "");
      this.h0 = "";
      super.setCurseurSouris(0);
      this.z = true;
      this.p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(8, -97);
      super.setTailleInitiale(160, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setLettreAppel(27);
      super.setTypeBouton(3);
      this.e1 = false;
      this.H0 = 0;
      this.J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("", "", "", ""), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(0, creerPolice_GEN("", -11.0D, 0), 0, 8421504);
      creerPolice_GEN("", -11.0D, 0);
      super.setStyleLibelleSurvol(8421504);
      creerPolice_GEN("", -11.0D, 0);
      super.setStyleLibelleEnfonce(16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0D, 2.0D, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.0D, 2.0D, 1, 1));
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute() {
      super.activerEcouteurClic();
    }
  }

  /**
   * Static activity class that the platform can create without a window instance. It resolves the
   * window through the project singleton's field, so that field must already hold this window when
   * getFenetre is called.
   */
  static public class WDActiviteFenetre
    extends WDActivite
  {
    @Override
    public WDFenetre getFenetre()
    {
      return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie_Tablette;
    }
  }
}
