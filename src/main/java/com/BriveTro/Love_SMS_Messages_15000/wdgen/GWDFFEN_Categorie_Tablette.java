/*
 * Builds the tablet category screen. Its global declaration reads the device language from
 * CoreBridge and runs req_listecategorie with a language code, which feeds the repeated zone
 * ZR_Categorie bound to that query; for two language values it instead runs the SMS query and
 * switches straight to the SMS list window. creerChamps creates the fields and initialiserObjet
 * then configures them, which must come second because it dereferences every field. Selecting a
 * row reruns req_sms_selonlangueetidcategorie for the chosen id_categorie and hands the SMS list
 * window to fWD_ouvreFillePub. The title and menu buttons show or toggle sliding menu 0, the index
 * at which initialiserObjet attaches the left menu.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.CoreBridge;
import app.strings.HfFunctions;
import app.strings.SlidingMenuActions;
import app.strings.WindowActions;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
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
 * Each of the six field members stays null until creerChamps assigns it; initialiserObjet calls
 * initialiserObjet on every one, so running it before creerChamps would throw a
 * NullPointerException.
 */
public class GWDFFEN_Categorie_Tablette extends WDFenetre {

  // Déclaration des champs
  public GWDBTN_Annuler mWD_BTN_Annuler;
  public GWDBTN_Menu1 mWD_BTN_Menu1;
  public GWDBTN_Titre mWD_BTN_Titre;
  public GWDFEN_Categorie_Tablette_LeftSliding mWD_FEN_Categorie_Tablette_LeftSliding;
  public GWDPUB_PUB2 mWD_PUB_PUB2;
  public GWDZR_Categorie mWD_ZR_Categorie;

  @Override
  public void declarerGlobale(WDObjet[] tabParam) {
    super.declarerGlobale(tabParam, 0, 0);
    // Gestion en paramètre
    if(tabParam!=null) {
      int length = tabParam.length;
    }

    // The language value picks both the query and the code passed to it: 3 and 2 run
    // req_listecategorie with En, 5 and any unmatched value run it with Fr, and 1 and 50 skip the
    // category list entirely.
    WDEntier4 language = CoreBridge.getLanguage();
    // opEgal(3, 0) compares the language value with 3; each branch below tests one value, so the
    // first match wins and the final else catches every value not listed.
    if(language.opEgal(3, 0)) {
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0) , new WDObjet[] {
        new WDChaineU("En")});

    }
    else if(language.opEgal(5, 0)) {
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0) , new WDObjet[] {
        new WDChaineU("Fr")});

    }
    else if(language.opEgal(1, 0)) {
      // For value 1 the SMS query runs with De and a NULL category argument, so it is not narrowed
      // to one category; the query is executed before the list window is opened, then this window
      // closes itself, so the category list is never used.
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0) , new WDObjet[] {
        new WDChaineU("De"), WDObjet.NULL});

      // The list window and this window are both reached through the project singleton's fields
      // rather than through this, so the close targets the shared instance of this window.
      WindowActions.openDialog(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie_Tablette, null);
      WindowActions.closeWindow(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette, null);

    }
    else if(language.opEgal(2, 0)) {
      // Value 2 runs the same call as value 3, so both end up with the En category list.
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0) , new WDObjet[] {
        new WDChaineU("En")});

    }
    else if(language.opEgal(50, 0)) {
      // Value 50 follows the same route as value 1, with Hi as the language code, a NULL category,
      // the list dialog and closing this window.
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0) , new WDObjet[] {
        new WDChaineU("Hi"), WDObjet.NULL});

      WindowActions.openDialog(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie_Tablette, null);
      WindowActions.closeWindow(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette, null);

    }
    else {
      // Any language value other than 3, 5, 1, 2 or 50 falls back to the Fr category list,
      // matching value 5.
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0) , new WDObjet[] {
        new WDChaineU("Fr")});

    }
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    // getEnsemble and getProjet both return the same singleton,
    // GWDP_5000_Love_SMS_Messages.instance.
    return GWDP_5000_Love_SMS_Messages.instance;
  }

  @Override
  public WDProjet getProjet() {
    return GWDP_5000_Love_SMS_Messages.instance;
  }

  @Override
  public void initialiserObjet() {
    super.setQuid(2793956761410827298l);
    super.setChecksum("");
    i_3 = "FEN_Categorie_Tablette";
    e_2 = 1;
    super.setBulle(ContextHolder.getString("","","",""));
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    g0 = ContextHolder.getString("","","","");
    h0 = "";
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    // The window is 596 by 575. The title button spans y -5 to 55, the repeated zone 57 to 511 and
    // the ad 513 to 573. These three stack without overlapping and fit inside the 575 height, so
    // resizing one means shifting the others.
    super.setTailleInitiale(596, 575);
    // Here all four strings are the same title, so the title does not change with whichever
    // variant ContextHolder.getString selects.
    super.setTitre(ContextHolder.getString("Les Meilleurs SMS D'AMOUR","Les Meilleurs SMS D'AMOUR","Les Meilleurs SMS D'AMOUR","Les Meilleurs SMS D'AMOUR"));
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    c1 = 2;
    r_2 = true;
    N1 = 0;
    super.setImageFond(ContextHolder.getString("","","",""), 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    // activerEcoute is empty for the window itself; click listening is turned on per button in
    // their own activerEcoute methods.
    activerEcoute();
    // Each child is initialised and then passed with its name to v1.a; the ad field is passed with
    // an empty name, unlike the others.
    this.mWD_BTN_Menu1.initialiserObjet();
    v1.a("BTN_Menu1", this.mWD_BTN_Menu1);
    this.mWD_ZR_Categorie.initialiserObjet();
    v1.a("ZR_Categorie", this.mWD_ZR_Categorie);
    this.mWD_PUB_PUB2.initialiserObjet();
    v1.a("", this.mWD_PUB_PUB2);
    this.mWD_BTN_Annuler.initialiserObjet();
    v1.a("BTN_Annuler", this.mWD_BTN_Annuler);
    this.mWD_BTN_Titre.initialiserObjet();
    v1.a("BTN_Titre", this.mWD_BTN_Titre);
    // The sliding menu is attached at index 0, the index that BTN_Titre and BTN_Menu1 pass to
    // SlidingMenuActions. Changing one index without the other would leave those buttons no longer
    // addressing this menu.
    mWD_FEN_Categorie_Tablette_LeftSliding.initialiserObjet();
    super.ajouterSlidingMenu(mWD_FEN_Categorie_Tablette_LeftSliding, 0);
    // terminerInitialisation comes last, after every child and the sliding menu are set up.
    super.terminerInitialisation();
  }

  public void activerEcoute() {
  }

  @Override
  public void creerChamps() {
    // Only construction happens here; no property is set until initialiserObjet runs on each
    // object.
    mWD_BTN_Menu1 = new GWDBTN_Menu1();
    mWD_ZR_Categorie = new GWDZR_Categorie();
    mWD_PUB_PUB2 = new GWDPUB_PUB2();
    mWD_BTN_Annuler = new GWDBTN_Annuler();
    mWD_BTN_Titre = new GWDBTN_Titre();
    mWD_FEN_Categorie_Tablette_LeftSliding = new GWDFEN_Categorie_Tablette_LeftSliding();
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public String getNomGabarit() {
    return "";
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return false;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return false;
  }

  @Override
  public boolean isGabaritSombre() {
    return false;
  }

  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  /**
   * Returning true makes the window open maximised. Together with isAvecBarreDeTitre returning
   * false, it has no title bar, and the BTN_Titre button at the top stands in for a header.
   */
  @Override
  public boolean isMaximisee() {
    return true;
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  /**
   * The activity does not build its own window; it returns the instance held by the project
   * singleton, so the activity and the rest of the project share one window object.
   */
  static public class WDActiviteFenetre extends WDActivite {
    @Override
    public WDFenetre getFenetre() {
      return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette;
    }
  }

  // Déclaration de la classe GWDFEN_Categorie_Tablette_LeftSliding
  public class GWDFEN_Categorie_Tablette_LeftSliding extends WDSlidingMenu
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      // setFenetre ties the sliding menu to the enclosing window through getWDFenetreThis; every
      // child field below does the same as its first step after super.initialiserObjet.
      super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
      // The menu's content comes from the internal window FI_MenuGauche_Tablette.
      super.setFenetreInterne("FI_MenuGauche_Tablette");
      super.setParamSlidingMenu(85, true, 0);
      super.terminerInitialisation();

    }
  }
  // Fin de la classe GWDFEN_Categorie_Tablette_LeftSliding   

  // Déclaration de la classe GWDBTN_Titre
  public class GWDBTN_Titre extends WDBouton
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2798426281356946315l);
      super.setChecksum("");
      i_3 = "BTN_Titre";
      e_2 = 4;
      super.setBulle(ContextHolder.getString("","","",""));
      // Unlike most texts here, the four variants differ: the first is French, the second empty,
      // and the third and fourth English.
      super.setLibelle(ContextHolder.getString("♥ Messages SMS d'amour ♥","","♥  Love SMS Messages  ♥","♥  Love SMS Messages  ♥"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("","","","");
      h0 = "";
      super.setCurseurSouris(0);
      z = true;
      p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(0, -5);
      // The button is 600 wide at x 0, 4 pixels wider than the 596 window.
      super.setTailleInitiale(600, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5"), 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto Light",-15.0, 0), 0, 8421504);
      creerPolice_GEN("Roboto Light",-15.0, 0);
      super.setStyleLibelleSurvol(16777215);
      creerPolice_GEN("Roboto Light",-15.0, 0);
      super.setStyleLibelleEnfonce(16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1967396906,262144,16711935,2.0, 2.0, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1967396906,262144,16711935,2.0, 2.0, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1967396906,262144,16711935,2.0, 2.0, 0, 1));
      super.setImageFond9Images(35, 35, 8, 5);
      super.setImageFond(ContextHolder.getString("","","",""), 1, 0, 1, 1);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();

    }

    public void activerEcoute()
    {
      // Click listening is turned on here, and this class overrides clicSurBoutonGauche; the image
      // and label fields leave activerEcoute empty.
      super.activerEcouteurClic();
    }


    // Gestion de l'évenement [Clic sur Bouton gauche] du champ BTN_Titre
    @Override
    public void clicSurBoutonGauche()
    {
      // Tapping the title always sets menu 0 visible and never hides it; BTN_Menu1 is the one that
      // toggles.
      SlidingMenuActions.setSlidingMenuVisible(0, true);

    }
  }
  // Fin de la classe GWDBTN_Titre   

  // Déclaration de la classe GWDBTN_Annuler
  public class GWDBTN_Annuler extends WDBouton
  {
    // Gestion de l'évenement [Clic sur Bouton gauche] du champ BTN_Annuler
    @Override
    public void clicSurBoutonGauche()
    {
      // Both arguments are null here, whereas declarerGlobale names the window explicitly when it
      // closes it.
      WindowActions.closeWindow(null, null);

    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2794266716066946384l);
      super.setChecksum("");
      i_3 = "BTN_Annuler";
      e_2 = 4;
      super.setBulle(ContextHolder.getString("","","",""));
      super.setLibelle(ContextHolder.getString("Annuler","Annuler","Annuler","Annuler"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("","","","");
      h0 = "";
      super.setCurseurSouris(0);
      z = true;
      p_2 = 0;
      setEtat(0);
      // At y -87 with height 48, the button spans y -87 to -39, entirely above the window's top
      // edge at 0.
      super.setPositionInitiale(34, -87);
      super.setTailleInitiale(160, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(2);
      super.setLettreAppel(27);
      super.setTypeBouton(3);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("","","",""), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(0, creerPolice_GEN("",-11.0, 0), 0, 8421504);
      creerPolice_GEN("",-11.0, 0);
      super.setStyleLibelleSurvol(8421504);
      creerPolice_GEN("",-11.0, 0);
      super.setStyleLibelleEnfonce(16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,2.0, 2.0, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,2.0, 2.0, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,2.0, 2.0, 1, 1));
      super.setImageFond(ContextHolder.getString("","","",""), 1, 0, 2, 1);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();

    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  // Fin de la classe GWDBTN_Annuler   

  // Déclaration de la classe GWDPUB_PUB2
  public class GWDPUB_PUB2 extends WDChampPub
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2794263902848294193l);
      super.setChecksum("");
      i_3 = "";
      e_2 = 93;
      super.setBulle(ContextHolder.getString("","","",""));
      g0 = ContextHolder.getString("","","","");
      h0 = "";
      p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(2, 513);
      // The 592 by 60 size here must stay equal to the values passed to calculerTailleBanniere in
      // getTailleBanniere.
      super.setTailleInitiale(592, 60);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setPlan(0);
      super.setAltitude(3);
      super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
      H0 = 0;
      J0 = 0;
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,15269887,2.0, 2.0, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();

    }

    public void activerEcoute() {
    }

    @Override
    public int getTailleBanniere()
    {
      // The banner size is computed from the same 592 by 60 the field is laid out with, so the two
      // stay in step only while both literals match.
      return calculerTailleBanniere(592,60);
    }
  }
  // Fin de la classe GWDPUB_PUB2   

  // Déclaration de la classe GWDZR_Categorie
  public class GWDZR_Categorie extends WDZoneRepeteeFichierAccesDirect
  {
    // Déclaration des champs du modèle
    public GWDLIB_Categorie mWD_LIB_Categorie = new GWDLIB_Categorie();
    /**
     * These three template fields are built when GWDZR_Categorie itself is constructed, so they
     * already exist by the time initialiserChamps initialises and adds them.
     */
    public GWDIMG_Puce mWD_IMG_Puce = new GWDIMG_Puce();
    public GWDIMG_Category mWD_IMG_Category = new GWDIMG_Category();

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
      // Each row is 593 by 78. With the zone 454 high, about 5.8 rows (454 / 78) fit before
      // scrolling.
      super.setRectCompPrincipal(1, 1, 593, 78);
      super.setQuid(2793956761411154978l);
      super.setChecksum("");
      i_3 = "ZR_Categorie";
      e_2 = 30;
      super.setBulle(ContextHolder.getString("","","",""));
      super.setLibelle(ContextHolder.getString("","","",""));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("","","","");
      h0 = "";
      super.setCurseurSouris(0);
      z = true;
      p_2 = 1;
      setEtat(1);
      super.setPositionInitiale(0, 57);
      super.setTailleInitiale(595, 454);
      super.setValeurInitiale("");
      super.setPlan(0);
      // The zone is filled from req_listecategorie, showing categorie and keyed by id_categorie.
      // Which rows appear therefore depends on the language code declarerGlobale ran that query
      // with.
      setSourceRemplissage("req_listecategorie", "categorie", "", "id_categorie", true, "", false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(3);
      e1.c(99);
      p1 = false;
      super.setLettreAppel(65535);
      super.setParamAffichage(0, 0, 1, 593, 78);
      y1_2 = false;
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(false);
      H0 = 0;
      J0 = 0;
      super.setPresenceLibelle(false);
      super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS",-8.0, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,12231986,3810560,-1,2.0, 2.0, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(true, 12231986);
      super.setStyleSeparateurHorizontaux(3, 12231986);
      o1 = false;
      super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Poulco_Select.jpg?E5_3NP_4_4_4_4", 15392677, 1, 5));
      super.setCouleurCellule(16777215, 15269887, 12231986, 15392677, -1);
      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", -1, 0, 5));
      V1 = "";
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      // The template fields are added before terminerInitialisation so the zone is complete when
      // initialisation is finished.
      initialiserChamps();
      super.terminerInitialisation();

    }

    // Gestion de l'évenement [Sélection: l'utilisateur sélectionne une ou plusieurs lignes.] du champ ZR_Categorie
    @Override
    public void selectionLigne()
    {
      // The string starts as constructed by new WDChaineU() and keeps that value when neither
      // branch below assigns it.
      WDChaine mWDVAR_S_Langue = new WDChaineU();

      WDEntier4 language = CoreBridge.getLanguage();
      // Values 3 and 2 give En. Values 5 and any other value except 1 give Fr; for example 50
      // gives Fr here although declarerGlobale used Hi for it. Value 1 matches neither branch.
      if(language.opEgal(3, 0) || language.opEgal(2, 0)) {
         mWDVAR_S_Langue.setValeur("En");

      }
      else if(language.opEgal(5, 0) || !language.opEgal(1, 0) && !language.opEgal(2, 0)) {
         mWDVAR_S_Langue.setValeur("Fr");

      }
      // The SMS query receives the language string and the id_categorie read from the current
      // record of req_listecategorie, so the SMS list is narrowed to that category.
      HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0) , new WDObjet[] {
        mWDVAR_S_Langue, WDHF_Manager.b("req_listecategorie").getRubriqueSansCasseNiAccent("id_categorie")});

      // fWD_ouvreFillePub receives false, the SMS list window from the project singleton and the
      // categorie text of the same current record.
      GWDCPCOL_PubInterstitielV6.fWD_ouvreFillePub(new WDBooleen(false), GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_ListeSMSSelonCategorie_Tablette, WDHF_Manager.b("req_listecategorie").getRubriqueSansCasseNiAccent("categorie"));

    }

    public void activerEcoute()
    {
    }

    // Initialisation des champs du modèle de la zone répétée
    public void initialiserChamps()
    {
      // Each template field is initialised before ajouterChamp registers it under its name, and
      // creerAttributAuto runs only after all three are added.
      mWD_LIB_Categorie.initialiserObjet();
      super.ajouterChamp("LIB_Categorie", mWD_LIB_Categorie);
      mWD_IMG_Puce.initialiserObjet();
      super.ajouterChamp("IMG_Puce", mWD_IMG_Puce);
      mWD_IMG_Category.initialiserObjet();
      super.ajouterChamp("IMG_Category", mWD_IMG_Category);
      creerAttributAuto();
    }

    // Déclaration de la classe GWDIMG_Category
    public class GWDIMG_Category extends WDChampImage
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
        super.setQuid(2793956761411351586l);
        super.setChecksum("");
        i_3 = "IMG_Category";
        e_2 = 30001;
        super.setBulle(ContextHolder.getString("","","",""));
        super.setLibelle(ContextHolder.getString("","","",""));
        super.setMenuContextuelSysteme();
        g0 = ContextHolder.getString("","","","");
        h0 = "";
        super.setCurseurSouris(0);
        z = false;
        p_2 = 0;
        setEtat(0);
        // Within the 593-wide row, the image covers x 7 to 79, LIB_Categorie 97 to 545 and
        // IMG_Puce 547 to 591, leaving 2 pixels at the right edge.
        super.setPositionInitiale(7, 2);
        super.setTailleInitiale(72, 71);
        // The same image path is given for all four variants, so the picture is the same for every
        // row and language.
        g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur1.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur1.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur1.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\coeur1.png");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        h1 = 1;
        super.setParamImage(2, 0, true, 100);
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
        super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS",-8.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setParamAnimationChamp(42,1,200);
        activerEcoute();
        super.terminerInitialisation();

      }
      public void activerEcoute() {
      }
    }
    // Fin de la classe GWDIMG_Category   

    // Déclaration de la classe GWDIMG_Puce
    public class GWDIMG_Puce extends WDChampImage
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
        super.setQuid(2793956761411286050l);
        super.setChecksum("");
        i_3 = "IMG_Puce";
        e_2 = 8;
        super.setBulle(ContextHolder.getString("","","",""));
        super.setLibelle(ContextHolder.getString("","","",""));
        super.setMenuContextuelSysteme();
        g0 = ContextHolder.getString("","","","");
        h0 = "";
        super.setCurseurSouris(0);
        z = false;
        p_2 = 0;
        setEtat(0);
        // Placed at x 547, 44 wide, this image ends at 591, at the right end of the row.
        super.setPositionInitiale(547, 4);
        super.setTailleInitiale(44, 72);
        g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fleche.png");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        h1 = 1;
        // IMG_Puce passes 2097158 where IMG_Category passes 2; the other image settings match,
        // except that setZoneClicage is false here.
        super.setParamImage(2097158, 0, true, 100);
        super.setSymetrie(0);
        super.setZoneClicage(false);
        D0 = false;
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 300, true, false);
        super.setAnimationInitiale(false);
        H0 = 0;
        J0 = 0;
        super.setPresenceLibelle(false);
        super.setStyleLibelle(6250335, creerPolice_GEN("Tahoma",-8.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13158600,4737096,-1,2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setParamAnimationChamp(42,1,200);
        activerEcoute();
        super.terminerInitialisation();

      }
      public void activerEcoute() {
      }
    }
    // Fin de la classe GWDIMG_Puce   

    // Déclaration de la classe GWDLIB_Categorie
    public class GWDLIB_Categorie extends WDLibelle
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
        super.setQuid(2793956761411220514l);
        super.setChecksum("");
        i_3 = "LIB_Categorie";
        e_2 = 3;
        super.setBulle(ContextHolder.getString("","","",""));
        super.setTypeSaisie(0);
        WDObjet masque = new WDChaineU(ContextHolder.getString("0","0","0","0"));
        // The mask comes from the constant "0" wrapped in a WDChaineU and is passed on as a plain
        // string.
        V0.a(masque.getString());
        super.setLibelle(ContextHolder.getString("Categorie","Categorie","Categorie","Categorie"));
        g0 = ContextHolder.getString("","","","");
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(97, 2);
        super.setTailleInitiale(448, 74);
        super.setPlan(0);
        ViewHelper.setHorizontalGravity(a1, 0);
        ViewHelper.setVerticalGravity(a1, 1);
        // The label is bound to categorie of req_listecategorie, the same item the zone displays,
        // so each row shows its own category text.
        super.setLiaisonFichier("req_listecategorie", "categorie");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(32768);
        H0 = 0;
        J0 = 0;
        f0 = true;
        // The label text uses Roboto Light at -13 with style 2, larger than the -8 fonts used for
        // the two image fields' labels.
        super.setStyleLibelle(16711935, creerPolice_GEN("Roboto Light",-13.0, 2), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setParamAnimationChamp(42,1,200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();

      }
      public void activerEcoute() {
      }
    }
    // Fin de la classe GWDLIB_Categorie   
  }
  // Fin de la classe GWDZR_Categorie   

  // Déclaration de la classe GWDBTN_Menu1
  public class GWDBTN_Menu1 extends WDBouton
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Categorie_Tablette.this.getWDFenetreThis());
      super.setQuid(2793956761410958370l);
      super.setChecksum("");
      i_3 = "BTN_Menu1";
      e_2 = 4;
      super.setBulle(ContextHolder.getString("","","",""));
      super.setLibelle(ContextHolder.getString("Menu","Menu","Menu","Menu"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("","","","");
      h0 = "";
      super.setCurseurSouris(0);
      z = true;
      p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(231, -91);
      super.setTailleInitiale(109, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      // setLettreAppel gets 137 here, 27 on BTN_Annuler and 65535 on BTN_Titre and the repeated
      // zone.
      super.setLettreAppel(137);
      super.setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("","","",""), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS",-11.0, 0), 0, 8421504);
      creerPolice_GEN("Trebuchet MS",-11.0, 0);
      super.setStyleLibelleSurvol(2960685);
      creerPolice_GEN("Trebuchet MS",-11.0, 0);
      super.setStyleLibelleEnfonce(2960685);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,11842740,3421236,12566463,2.0, 2.0, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,11842740,3421236,12566463,2.0, 2.0, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,11842740,3421236,12566463,2.0, 2.0, 1, 1));
      super.setImageFond9Images(10, 10, 8, 8);
      // The background image is a nine-part image; the 10, 10, 8, 8 given to setImageFond9Images
      // match the 8_8_10_10 suffix at the end of this string.
      super.setImageFond(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\iStyle_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10"), 1, 0, 1, 6);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();

    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }


    // Gestion de l'évenement [Clic sur Bouton gauche] du champ BTN_Menu1
    @Override
    public void clicSurBoutonGauche()
    {
      // The current visibility of menu 0 is read first and the opposite is set, so each click
      // flips the menu: shown becomes hidden and hidden becomes shown.
      if(SlidingMenuActions.isSlidingMenuVisible(0).getBoolean()){
          SlidingMenuActions.setSlidingMenuVisible(0, false);
      }
      else{
          SlidingMenuActions.setSlidingMenuVisible(0, true);
      }
    }
  }
  // Fin de la classe GWDBTN_Menu1   

}
// Fin de la classe GWDFFEN_Categorie_Tablette
