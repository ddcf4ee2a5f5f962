/*
 * Builds a left-side menu pane, an internal window holding seven buttons and one ad banner, and
 * handles their clicks. Construction runs in two phases: creerChamps instantiates every child,
 * then initialiserObjet configures the pane, initializes each child, registers it by name in T0
 * and subscribes the pane as its listener. Four buttons switch the shared language setting through
 * CoreBridge and, when it changes, hand control to the global procedure
 * fWD_ouvreFenetreSelonLangue; clicking the language already active, or the header button, only
 * hides sliding menu 0. The remaining two buttons open the author window, or exit the application
 * after a confirmation question.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.CoreBridge;
import app.strings.DialogFacade;
import app.strings.SlidingMenuActions;
import app.strings.WindowActions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

/**
 * The inner classes are non-static, so each child reaches this pane through
 * GWDFIFI_MenuGauche_Tablette.this when it attaches itself with setFenetreInterne. They can
 * therefore only be created from an instance of this class, which is what creerChamps does.
 */
public class GWDFIFI_MenuGauche_Tablette extends WDFenetreInterne
{
   /**
    * These child fields stay null until creerChamps runs. initialiserObjet dereferences every one
    * of them, so calling it before creerChamps would throw a NullPointerException.
    */
   public GWDPUB_SansNom1 mWD_PUB_SansNom1;
   public GWDBTN_Auteur mWD_BTN_Auteur;
   public GWDBTN_LangueHindi mWD_BTN_LangueHindi;
   public GWDBTN_Quitter mWD_BTN_Quitter;
   public GWDBTN_LangueAnglaise mWD_BTN_LangueAnglaise;
   public GWDBTN_LangueAllemand mWD_BTN_LangueAllemand;
   public GWDBTN_LangueFrancaise mWD_BTN_LangueFrancaise;
   public GWDBTN_MenuFI mWD_BTN_MenuFI;

   /**
    * getEnsemble and getProjet both return the same shared GWDP_5000_Love_SMS_Messages.instance,
    * so the pane reports one project object for both roles. BTN_Auteur also looks up the author
    * window on that same instance.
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

   @Override
   public int getModeContexteHF()
   {
      return 1;
   }

   @Override
   public void initialiserObjet()
   {
      super.initialiserObjet();

      super.setQuid(2793964161816837629L);
      super.setChecksum("1258954391");
      // Each child sets its own i_3 to the same string that the pane later uses as its key in T0,
      // for example "BTN_Quitter" in both places.
      i_3 = "FI_MenuGauche_Tablette";
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      // The 468 by 600 size fits the children. The banner is also 468 wide, and the lowest button,
      // BTN_Quitter at y 543 with height 48, ends at 591, inside the 600 height.
      super.setTailleInitiale(468, 600);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setCouleurFond(0x00FFFFFF);
      activerEcoute();
      // Each child goes through the same three steps, in the order creerChamps created them.
      // initialiserObjet configures it, T0.a registers it under its name, and addChampListener
      // subscribes this pane to its events.
      mWD_BTN_LangueAnglaise.initialiserObjet();
      T0.a("BTN_LangueAnglaise", mWD_BTN_LangueAnglaise);
	
      mWD_BTN_LangueAnglaise.addChampListener( this);
      mWD_BTN_Quitter.initialiserObjet();
      T0.a("BTN_Quitter", mWD_BTN_Quitter);
	
      mWD_BTN_Quitter.addChampListener( this);
      mWD_BTN_Auteur.initialiserObjet();
      T0.a("BTN_Auteur", mWD_BTN_Auteur);
	
      mWD_BTN_Auteur.addChampListener( this);
      mWD_BTN_LangueAllemand.initialiserObjet();
      T0.a("BTN_LangueAllemand", mWD_BTN_LangueAllemand);
	
      mWD_BTN_LangueAllemand.addChampListener( this);
      mWD_BTN_LangueFrancaise.initialiserObjet();
      T0.a("BTN_LangueFrancaise", mWD_BTN_LangueFrancaise);
	
      mWD_BTN_LangueFrancaise.addChampListener( this);
      mWD_BTN_LangueHindi.initialiserObjet();
      T0.a("BTN_LangueHindi", mWD_BTN_LangueHindi);
	
      mWD_BTN_LangueHindi.addChampListener( this);
      mWD_PUB_SansNom1.initialiserObjet();
      T0.a("PUB_SansNom1", mWD_PUB_SansNom1);
	
      mWD_PUB_SansNom1.addChampListener( this);
      mWD_BTN_MenuFI.initialiserObjet();
      T0.a("BTN_MenuFI", mWD_BTN_MenuFI);
	
      mWD_BTN_MenuFI.addChampListener( this);
      // terminerInitialisation is called only after the last child, BTN_MenuFI, is configured and
      // registered, so every child is complete when it runs.
      super.terminerInitialisation();
   }

   /**
    * Empty, so the pane enables no listener of its own. Click listening is switched on per button,
    * in each button's activerEcoute.
    */
   public void activerEcoute()
   {
   }

   @Override
   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   /**
    * Only allocates the children; nothing is configured here. Each child stays blank until the
    * pane's initialiserObjet calls the child's own initialiserObjet.
    */
   @Override
   public void creerChamps()
   {
      mWD_BTN_LangueAnglaise=new GWDBTN_LangueAnglaise();
      mWD_BTN_Quitter=new GWDBTN_Quitter();
      mWD_BTN_Auteur=new GWDBTN_Auteur();
      mWD_BTN_LangueAllemand=new GWDBTN_LangueAllemand();
      mWD_BTN_LangueFrancaise=new GWDBTN_LangueFrancaise();
      mWD_BTN_LangueHindi=new GWDBTN_LangueHindi();
      mWD_PUB_SansNom1=new GWDPUB_SansNom1();
      mWD_BTN_MenuFI=new GWDBTN_MenuFI();
   }

   /**
    * Forwards to the base class with the array and two zero arguments. A null array is accepted
    * because the only local use of objets is behind the null check.
    */
   @Override
   public void declarerGlobale(WDObjet[] objets)
   {
      super.declarerGlobale(objets, 0, 0);
      if (objets != null)
      {
         int length = objets.length;
      }
   }

   /**
    * The four language buttons share one pattern. This one uses code 3, BTN_LangueAllemand uses 1,
    * BTN_LangueFrancaise 5 and BTN_LangueHindi 50; apart from that, only the label, image,
    * position, altitude and tab number differ.
    */
   public class GWDBTN_LangueAnglaise extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Tests whether the current language equals 3. If it does not, the code stores 3 and
         // calls fWD_ouvreFenetreSelonLangue, and nothing in this branch hides the menu. If it
         // already is 3, nothing is reloaded and sliding menu 0 is simply hidden. Example: with
         // language 1 a click gives setLanguage(3) and the window procedure; with language 3 it
         // only closes the menu.
         if(!CoreBridge.getLanguage().opEgal(3, 0))
         {
            CoreBridge.setLanguage(3);
            GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();
         }
         else
         {
            SlidingMenuActions.setSlidingMenuVisible(0, false);
         }
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161816903165L);
         super.setChecksum("1259007159");
         i_3 = "BTN_LangueAnglaise";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         // The four arguments are parallel variants of one label, ordered as the strings show:
         // French, German, English, English.
         super.setLibelle(ContextHolder.getString("  Anglais", "  Englisch", "  English", "  English"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(32649);
         z = true;
         p_2 = 0;
         setEtat(0);
         // The six stacked buttons sit at x 3, starting at y 148 with a step of 79. That gives
         // 148, 227, 306, 385, 464 and 543 for English, German, French, Hindi, Author and Exit.
         // Each is 314 by 48, leaving a gap of 31 between them.
         super.setPositionInitiale(3, 148);
         super.setTailleInitiale(314, 48);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         // Tab numbers follow the vertical layout. The header button is 1, then 2 to 7 run from
         // top to bottom, and this button is 2.
         super.setNumTab(2);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         // All four variants give the same image path, so the flag image stays the same whichever
         // variant is used.
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais2.png"), 0, 2, 1, null, null, null);
         super.setStyleLibelleRepos(16711935, creerPolice_GEN("Roboto Light", -12.0, 2), 0, 8421504);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleSurvol(16711935);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleEnfonce(16711935);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         i1 = 1;
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(42, 1, 200);
         // activerEcoute calls activerEcouteurClic. The banner's activerEcoute is empty, so among
         // the children only the buttons switch on click listening.
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_Quitter extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Before asking anything, the code dispatches code 18 to the header button BTN_MenuFI.
         // BTN_Auteur makes the same call after opening its window. Here it runs whether or not
         // the user then confirms the exit.
         CoreBridge.dispatchPCode(mWD_BTN_MenuFI, 18);
         // The project name is set to the title variant (French, German, English, English) before
         // the dialog appears. It stays set even if the user answers no.
         WindowActions.setProjectName(ContextHolder.getString("Messages SMS d'amour (Free) \u2665", "\u2665 \u2665 \u2665  Liebes SMS (Free) \u2665 \u2665 \u2665", "Love SMS Messages (Free) \u2665\u2665\u2665", "Love SMS Messages (Free) \u2665\u2665\u2665"));
         // Leaves the application only after the user confirms
         if(DialogFacade.askYesNo(ContextHolder.getString("Voulez-vous quitter l'application ?", "M\u00f6chtest du aussteigen?", "Do you want to exit?", "Do you want to exit?")).opEgal(true, 0))
         {
            CoreBridge.exitApplication();
         }
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161816968701L);
         super.setChecksum("1259072695");
         i_3 = "BTN_Quitter";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         super.setLibelle(ContextHolder.getString("  Quitter", "  Schlie\u00dfen", "  Exit", "  Exit"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(32649);
         z = true;
         p_2 = 0;
         setEtat(0);
         // This button is the lowest in the stack: 543 plus its height of 48 ends at 591, inside
         // the pane's 600 height.
         super.setPositionInitiale(3, 543);
         super.setTailleInitiale(314, 48);
         super.setPlan(0);
         // In every button here, the setImageEtat value matches the fourth setImage argument. It
         // is 5 for Exit, Author and the header, whose image paths carry the same suffix, and 1
         // for the four language buttons.
         super.setImageEtat(5);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(7);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer2.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer2.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer2.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer2.png?E5"), 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16711935, creerPolice_GEN("Roboto Light", -12.0, 2), 0, 8421504);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleSurvol(16711935);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleEnfonce(16711935);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         i1 = 1;
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_Auteur extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Opens FEN_Auteur_Tablette from the shared project instance with a null argument. Only
         // then does it dispatch code 18 to BTN_MenuFI, the reverse of BTN_Quitter, which
         // dispatches first.
         WindowActions.openWindowWithArgs(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur_Tablette, null);
         CoreBridge.dispatchPCode(mWD_BTN_MenuFI, 18);
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161817034237L);
         super.setChecksum("1259138231");
         i_3 = "BTN_Auteur";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         super.setLibelle(ContextHolder.getString("  Auteur", "  Autor", "  Author", "  Author"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(32649);
         z = true;
         p_2 = 0;
         setEtat(0);
         // y 464 puts Author between Hindi at 385 and Exit at 543, keeping the 79 step.
         super.setPositionInitiale(3, 464);
         super.setTailleInitiale(314, 48);
         super.setPlan(0);
         super.setImageEtat(5);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(6);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person1.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person1.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person1.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person1.png?E5"), 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16711935, creerPolice_GEN("Roboto Light", -12.0, 2), 0, 8421504);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleSurvol(16711935);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleEnfonce(16711935);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         i1 = 1;
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_LangueAllemand extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Same branching as the English button but with code 1. A different current language is
         // replaced by 1 and followed by the window procedure; if it is already 1, sliding menu 0
         // is hidden.
         if(!CoreBridge.getLanguage().opEgal(1, 0))
         {
            CoreBridge.setLanguage(1);
            GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();
         }
         else
         {
            SlidingMenuActions.setSlidingMenuVisible(0, false);
         }
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161817099773L);
         super.setChecksum("1259203767");
         i_3 = "BTN_LangueAllemand";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         // Label variants are Allemand, Deutsch, German, German, in the same French, German,
         // English, English order as the other labels.
         super.setLibelle(ContextHolder.getString("  Allemand", "  Deutsch", "  German", "  German"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(32649);
         z = true;
         p_2 = 0;
         setEtat(0);
         super.setPositionInitiale(3, 227);
         super.setTailleInitiale(314, 48);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand2.png"), 0, 2, 1, null, null, null);
         super.setStyleLibelleRepos(16711935, creerPolice_GEN("Roboto Light", -12.0, 2), 0, 8421504);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleSurvol(16711935);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleEnfonce(16711935);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         i1 = 1;
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_LangueFrancaise extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Same branching with code 5. Clicking while 5 is already active only hides sliding menu
         // 0.
         if(!CoreBridge.getLanguage().opEgal(5, 0))
         {
            CoreBridge.setLanguage(5);
            GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();
         }
         else
         {
            SlidingMenuActions.setSlidingMenuVisible(0, false);
         }
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161817230845L);
         super.setChecksum("1259334839");
         i_3 = "BTN_LangueFrancaise";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         // The French variant uses the escaped c-cedilla and the German one an escaped o-umlaut,
         // so the source stays ASCII.
         super.setLibelle(ContextHolder.getString("  Fran\u00e7ais", "  Franz\u00f6sisch", "  French", "  French"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(32649);
         z = true;
         p_2 = 0;
         setEtat(0);
         super.setPositionInitiale(3, 306);
         super.setTailleInitiale(314, 48);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(4);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french2.png"), 0, 2, 1, null, null, null);
         super.setStyleLibelleRepos(16711935, creerPolice_GEN("Roboto Light", -12.0, 2), 0, 8421504);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleSurvol(16711935);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleEnfonce(16711935);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         i1 = 1;
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   public class GWDBTN_LangueHindi extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Same branching with code 50. Any other current language, including 3, 1 or 5, is
         // replaced by 50 before the window procedure runs.
         if(!CoreBridge.getLanguage().opEgal(50, 0))
         {
            CoreBridge.setLanguage(50);
            GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();
         }
         else
         {
            SlidingMenuActions.setSlidingMenuVisible(0, false);
         }
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161817296381L);
         super.setChecksum("1259400375");
         i_3 = "BTN_LangueHindi";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         // All four variants are "  Hindi", so this label reads the same whichever variant is
         // picked.
         super.setLibelle(ContextHolder.getString("  Hindi", "  Hindi", "  Hindi", "  Hindi"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(32649);
         z = true;
         p_2 = 0;
         setEtat(0);
         super.setPositionInitiale(3, 385);
         super.setTailleInitiale(314, 48);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(6);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(5);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(6);
         super.setPresenceLibelle(true);
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde2.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde2.png"), 0, 2, 1, null, null, null);
         super.setStyleLibelleRepos(16711935, creerPolice_GEN("Roboto Light", -12.0, 2), 0, 8421504);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleSurvol(16711935);
         creerPolice_GEN("Roboto Light", -12.0, 2);
         super.setStyleLibelleEnfonce(16711935);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0, 2.0, 0, 1));
         i1 = 1;
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }

   /**
    * Ad banner child. It has no clicSurBoutonGauche, and its activerEcoute is empty, so it handles
    * no clicks itself even though the pane subscribes to it.
    */
   public class GWDPUB_SansNom1 extends WDChampPub
   {
      
      @Override
      public int getTailleBanniere()
      {
         // Banner size is computed from the fixed 468 by 60 pair, the same values passed to
         // setTailleInitiale below; changing one without the other would give them different
         // dimensions.
         return calculerTailleBanniere(468, 60);
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2793964161817361917L);
         super.setChecksum("1259506495");
         i_3 = "PUB_SansNom1";
         e_2 = 93;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         p_2 = 0;
         setEtat(0);
         // y 59 places the banner directly under the header. The header starts at y -2 and is 60
         // high, so it ends at 58.
         super.setPositionInitiale(0, 59);
         super.setTailleInitiale(468, 60);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setPlan(0);
         super.setAltitude(7);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
         H0 = 0;
         J0 = 0;
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
         activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * Empty on purpose for this child. Unlike the buttons, the banner never calls
       * activerEcouteurClic.
       */
      public void activerEcoute()
      {
      }
   }

   /**
    * Header button at the top of the pane. It is also the target of the code 18 dispatches made by
    * BTN_Quitter and BTN_Auteur.
    */
   public class GWDBTN_MenuFI extends WDBouton
   {
      
      @Override
      public void clicSurBoutonGauche()
      {
              
         // Hides sliding menu 0 unconditionally. The language buttons make the same call only when
         // their language is already active.
         SlidingMenuActions.setSlidingMenuVisible(0, false);
      }

      @Override
      public void initialiserObjet()
      {
         super.initialiserObjet();

         super.setFenetreInterne(GWDFIFI_MenuGauche_Tablette.this.getWDFenetreInterneThis());
         super.setQuid(2798453954129706046L);
         super.setChecksum("-2029625751");
         i_3 = "BTN_MenuFI";
         e_2 = 4;
         super.setBulle(ContextHolder.getString("", "", "", ""));
         super.setLibelle(ContextHolder.getString("\u2665 \u2665 \u2665  Menu  \u2665 \u2665 \u2665", "\u2665 \u2665 \u2665  Men\u00fc  \u2665 \u2665 \u2665", "\u2665 \u2665 \u2665  Menu  \u2665 \u2665 \u2665", "\u2665 \u2665 \u2665  Menu  \u2665 \u2665 \u2665"));
         super.setMenuContextuelSysteme();
         g0 = ContextHolder.getString("", "", "", "");
         h0 = "";
         super.setCurseurSouris(0);
         z = true;
         p_2 = 0;
         setEtat(0);
         // Placed at (0, -2) and sized 602 by 60, so it is wider than the 468-wide pane. Its
         // altitude of 8 is the highest value among the eight children, which use 1 to 8 once
         // each.
         super.setPositionInitiale(0, -2);
         super.setTailleInitiale(602, 60);
         super.setPlan(0);
         super.setImageEtat(5);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(8);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(1);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         e1 = false;
         H0 = 0;
         J0 = 0;
         super.setLibelleVAlign(1);
         // Horizontal label alignment is 4 here, while every other button uses 6.
         super.setLibelleHAlign(4);
         super.setPresenceLibelle(true);
         super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\menu4.png?E5"), 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto Light", -16.0, 0), 0, 8421504);
         creerPolice_GEN("Roboto Light", -16.0, 0);
         super.setStyleLibelleSurvol(16777215);
         creerPolice_GEN("Roboto Light", -16.0, 0);
         super.setStyleLibelleEnfonce(16777215);
         setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.0, 2.0, 0, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.0, 2.0, 0, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.0, 2.0, 0, 1));
         // Only this button calls setImageFond9Images. The other buttons set i1 to 1 at this point
         // instead.
         super.setImageFond9Images(35, 35, 8, 5);
         super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 1, 1);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }
}
