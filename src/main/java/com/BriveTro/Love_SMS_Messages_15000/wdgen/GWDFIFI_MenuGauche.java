/*
 * Builds a side menu as an inner window: a header bar, an advertising banner, and six buttons
 * stacked in one column for English, German, French, Hindi, the author window and exit.
 * creerChamps creates the eight inner-class controls into the mWD_ fields. The window's
 * initialiserObjet then sets up each one, registers it under its name and adds the window as its
 * listener. At runtime each button's clicSurBoutonGauche handles a tap. The state the buttons
 * share is the current language read and written through CoreBridge, plus the project singleton
 * GWDP_5000_Love_SMS_Messages.instance, which supplies the author window and is returned by
 * getEnsemble and getProjet.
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
 * Une fenêtre interne ou une page.<br>
 */
public class GWDFIFI_MenuGauche extends WDFenetreInterne
{
  /**
   * Author entry of the menu, placed at y 344, one step below Hindi at 287 (287 + 57). The
   * 57-pixel step is the 48-pixel button height plus a 9-pixel gap. Every stacked button follows
   * this step, so inserting a button means shifting all the y values below it by 57.
   */
  public class GWDBTN_Auteur extends WDBouton
  {
    public void clicSurBoutonGauche()
    {
      // Opens the author window held by the project singleton, passing null as its argument list.
      // If GWDP_5000_Love_SMS_Messages.instance is still null when the button is tapped, this line
      // throws a NullPointerException before the dispatch below is reached.
      WindowActions.openWindowWithArgs(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur, null);

      // Hands the header button BTN_MenuFI to CoreBridge.dispatchPCode with code 18. That button's
      // own click handler hides the sliding menu. The call comes after the window is opened, so
      // the author window is requested first whatever this call does. The exit button makes the
      // same call.
      CoreBridge.dispatchPCode(GWDFIFI_MenuGauche.this.mWD_BTN_MenuFI, 18);

    }

    @Override
    public void initialiserObjet()
    {
      // Every control in this window brackets its setup the same way: super.initialiserObjet
      // first, then the property setters, then activerEcoute, then terminerInitialisation last.
      // New settings belong inside that bracket.
      super.initialiserObjet();
      // Links the button to the enclosing menu instance. The class is an inner, non-static class,
      // so it can only be created through a GWDFIFI_MenuGauche, as creerChamps does, and
      // GWDFIFI_MenuGauche.this always refers to that owning menu.
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2792167984624111089L);
      // Setting du nom du checksum du bouton
      super.setChecksum("863820558");

      // The name string set here matches the key the window passes to T0.a when it registers this
      // button in its own initialiserObjet. Keep the two spellings identical when renaming the
      // control.
      i_3 = "BTN_Auteur";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      // Each ContextHolder.getString call receives four variants of one text. In the label
      // literals throughout this window they read French, German, English, English, so all four
      // must be filled in for every new label.
      setLibelle(ContextHolder.getString("  Auteur", "  Autor", "  Author", "  Author"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(99 + 32550);
      z = true;
      p_2 = 0;
      setEtat(0);
      // All six stacked buttons share x 3, width 314 and height 48. Their right edge at 3 + 314 =
      // 317 stays inside the 319-pixel width the window sets for itself.
      setPositionInitiale(3, 344);
      setTailleInitiale(314, 48);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      // Altitudes follow the order in which the window initializes its controls: English 1, Author
      // 2, German 3, French 4, Hindi 5, banner 6, Exit 7, header 8.
      super.setAltitude(2);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      // Tab indexes follow the vertical order instead: header 1, English 2, German 3, French 4,
      // Hindi 5, Author 6, Exit 7.
      super.setNumTab(6);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      // The fourth argument, 5, matches setImageEtat(5) above, as in the exit button and the
      // header. The language buttons pass 1 together with setImageEtat(1).
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\person.png?E5"), 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(12583104, creerPolice_GEN("Roboto Light", -9, 2), 0, 8421504);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleSurvol(12583104);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleEnfonce(12583104);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      i1 = 1;
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      // Click registration happens after every visual property is set and just before
      // terminerInitialisation closes the setup.
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      // activerEcouteurClic is the only listener registration the buttons make. The banner, which
      // defines no click handler, leaves its activerEcoute empty.
      super.activerEcouteurClic();
    }
  }

  /**
   * German entry of the menu. It selects language 1.
   */
  public class GWDBTN_LangueAllemand extends WDBouton
  {
    /**
     * Example: with the current language at 3, opEgal(1, 0) is false, so setLanguage(1) runs and
     * fWD_ouvreFenetreSelonLangue opens the window chosen for German. A second tap finds 1 already
     * set and only hides the menu. On a switch, this handler itself does not hide the menu.
     */
    public void clicSurBoutonGauche()
    {
      // Activer la langue allemande si elle n'est pas déjà active

      if (!CoreBridge.getLanguage().opEgal(1, 0))
      {
        // On coche la langue allemande
        CoreBridge.setLanguage(1);

        // Ouvrir la fenêtre selon la langue
        GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();

      }
      else
      {
        // Sinon on masque le menu
        SlidingMenuActions.setSlidingMenuVisible(0, false);

      }
    }
    
    /**
     * Same setup sequence as the author button. Only the name, labels, image, y position, altitude
     * and tab index differ.
     */
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2792167984624176625L);
      // Setting du nom du checksum du bouton
      super.setChecksum("863886094");

      i_3 = "BTN_LangueAllemand";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      setLibelle(ContextHolder.getString("  Allemand", "  Deutsch", "  German", "  German"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(99 + 32550);
      z = true;
      p_2 = 0;
      setEtat(0);
      // 173 is 116 + 57, one step below the English button.
      setPositionInitiale(3, 173);
      setTailleInitiale(314, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(3);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\allemand1.png"), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(12583104, creerPolice_GEN("Roboto Light", -9, 2), 0, 8421504);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleSurvol(12583104);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleEnfonce(12583104);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      i1 = 1;
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * English entry of the menu. It selects language 3.
   */
  public class GWDBTN_LangueAnglaise extends WDBouton
  {
    /**
     * Works like the German button, but with the value 3. The value compared by opEgal and the
     * value written by setLanguage must stay the same, or every tap would reopen the window.
     */
    public void clicSurBoutonGauche()
    {
      // Activer la langue anglaise si elle n'est pas déjà active

      if (!CoreBridge.getLanguage().opEgal(3, 0))
      {
        // On coche la langue anglaise
        CoreBridge.setLanguage(3);

        // Ouvrir la fenêtre selon la langue
        GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();

      }
      else
      {
        // Sinon on masque le menu
        SlidingMenuActions.setSlidingMenuVisible(0, false);

      }
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2792167984623914466L);
      // Setting du nom du checksum du bouton
      super.setChecksum("863623935");

      i_3 = "BTN_LangueAnglaise";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      setLibelle(ContextHolder.getString("  Anglais", "  Englisch", "  English", "  English"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(99 + 32550);
      z = true;
      p_2 = 0;
      setEtat(0);
      // English is the first stacked button. The banner above it ends at 88 (38 + 50), leaving 28
      // pixels before y 116.
      setPositionInitiale(3, 116);
      setTailleInitiale(314, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(2);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\anglais1.png"), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(12583104, creerPolice_GEN("Roboto Light", -9, 2), 0, 8421504);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleSurvol(12583104);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleEnfonce(12583104);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      i1 = 1;
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * French entry of the menu. It selects language 5.
   */
  public class GWDBTN_LangueFrancaise extends WDBouton
  {
    /**
     * Both the check and setLanguage use the value 5. With French already active, the tap only
     * closes the menu. Otherwise the language becomes 5 and fWD_ouvreFenetreSelonLangue opens the
     * window for it.
     */
    public void clicSurBoutonGauche()
    {
      // Activer la langue française si elle n'est pas déjà active

      if (!CoreBridge.getLanguage().opEgal(5, 0))
      {
        // On coche la langue française
        CoreBridge.setLanguage(5);

        // Ouvrir la fenêtre selon la langue
        GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();

      }
      else
      {
        // Sinon on masque le menu
        SlidingMenuActions.setSlidingMenuVisible(0, false);

      }
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2792175788408524181L);
      // Setting du nom du checksum du bouton
      super.setChecksum("692658635");

      i_3 = "BTN_LangueFrancaise";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      // Unlike Hindi, the French label differs in every language variant: Français, Französisch,
      // French.
      setLibelle(ContextHolder.getString("  Français", "  Französisch", "  French", "  French"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(99 + 32550);
      z = true;
      p_2 = 0;
      setEtat(0);
      // 230 is 173 + 57.
      setPositionInitiale(3, 230);
      setTailleInitiale(314, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(4);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\french1.png"), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(12583104, creerPolice_GEN("Roboto Light", -9, 2), 0, 8421504);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleSurvol(12583104);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleEnfonce(12583104);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      i1 = 1;
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Hindi entry of the menu. It selects language 50.
   */
  public class GWDBTN_LangueHindi extends WDBouton
  {
    /**
     * The code here is 50, not the next small number after 5. The comparison and setLanguage share
     * that value, so changing the code means touching both calls.
     */
    public void clicSurBoutonGauche()
    {
      // Activer la langue hindi si elle n'est pas déjà active

      if (!CoreBridge.getLanguage().opEgal(50, 0))
      {
        // On coche la langue hindi
        CoreBridge.setLanguage(50);

        // Ouvrir la fenêtre selon la langue
        GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();

      }
      else
      {
        // Sinon on masque le menu
        SlidingMenuActions.setSlidingMenuVisible(0, false);

      }
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2792765801319130605L);
      // Setting du nom du checksum du bouton
      super.setChecksum("1061049024");

      i_3 = "BTN_LangueHindi";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      // All four variants are the same text, so the label reads Hindi whichever variant
      // ContextHolder returns.
      setLibelle(ContextHolder.getString("  Hindi", "  Hindi", "  Hindi", "  Hindi"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(99 + 32550);
      z = true;
      p_2 = 0;
      setEtat(0);
      // 287 is 230 + 57.
      setPositionInitiale(3, 287);
      setTailleInitiale(314, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(5);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde1.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\inde1.png"), 0, 2, 1, null, null, null);
      super.setStyleLibelleRepos(12583104, creerPolice_GEN("Roboto Light", -9, 2), 0, 8421504);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleSurvol(12583104);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleEnfonce(12583104);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      i1 = 1;
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Header bar across the top of the menu. The author and exit handlers pass this control to
   * CoreBridge.dispatchPCode through mWD_BTN_MenuFI, so that field has to be assigned before
   * either of those buttons is tapped.
   */
  public class GWDBTN_MenuFI extends WDBouton
  {
    /**
     * Only hides the sliding menu. It makes the same setSlidingMenuVisible(0, false) call the
     * language buttons make when their language is already active.
     */
    public void clicSurBoutonGauche()
    {
      // Masquer le menu
      SlidingMenuActions.setSlidingMenuVisible(0, false);
      
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2798431929327812229L);
      // Setting du nom du checksum du bouton
      super.setChecksum("2055736488");

      i_3 = "BTN_MenuFI";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      setLibelle(ContextHolder.getString("♥ ♥ ♥  Menu  ♥ ♥ ♥", "♥ ♥ ♥  Menü  ♥ ♥ ♥", "♥ ♥ ♥  Menu  ♥ ♥ ♥", "♥ ♥ ♥  Menu  ♥ ♥ ♥"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(0);
      z = true;
      p_2 = 0;
      setEtat(0);
      // The y position is -2 + 0 = -2. With a height of 40, the header spans -2 to 38, and the
      // banner starts exactly at 38.
      setPositionInitiale(0, -2 + 0);
      setTailleInitiale(323, 40);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      // The header and the banner cap their size at Integer.MAX_VALUE, while the stacked buttons
      // use 134217727.
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image.png?E5"), 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto Light", -12, 0), 0, 8421504);
      creerPolice_GEN("Roboto Light", -12, 0);
      super.setStyleLibelleSurvol(16777215);
      creerPolice_GEN("Roboto Light", -12, 0);
      super.setStyleLibelleEnfonce(16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1967396906, 262144, 16711935, 2.000000, 2.000000, 0, 1));
      super.setImageFond9Images(35, 35, 8, 5);
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 1, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Exit entry, last in the column at y 401 (344 + 57). It ends at 449, inside the window's
   * 462-pixel height.
   */
  public class GWDBTN_Quitter1 extends WDBouton
  {
    /**
     * The header dispatch and the project-name change both run before the question is asked. They
     * therefore stay in effect when the user answers no. Only an answer for which opEgal(true, 0)
     * holds reaches exitApplication.
     */
    public void clicSurBoutonGauche()
    {
      CoreBridge.dispatchPCode(GWDFIFI_MenuGauche.this.mWD_BTN_MenuFI, 18);
      WindowActions.setProjectName(ContextHolder.getString("Messages SMS d'amour (Free) ♥", "♥ ♥ ♥  Liebes SMS (Free) ♥ ♥ ♥", "Love SMS Messages (Free) ♥♥♥", "Love SMS Messages (Free) ♥♥♥"));

      // Demande confirmation à l'utilisateur avant de quitter l'application
      if (DialogFacade.askYesNo(ContextHolder.getString("Voulez-vous quitter l'application ?", "Möchtest du aussteigen?", "Do you want to exit?", "Do you want to exit?")).opEgal(true, 0))
      {
        // Reached only on a yes. Any other answer returns from the handler with the menu dispatch
        // already sent and the project name already set.
        CoreBridge.exitApplication();
      }
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2793967962923679322L);
      // Setting du nom du checksum du bouton
      super.setChecksum("1319727241");

      i_3 = "BTN_Quitter1";
      e_2 = 4;
      setBulle(ContextHolder.getString("", "", "", ""));
      setLibelle(ContextHolder.getString("  Quitter", "  Schließen", "  Exit", "  Exit"));
      super.setMenuContextuelSysteme();
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      setCurseurSouris(99 + 32550);
      z = true;
      p_2 = 0;
      setEtat(0);
      setPositionInitiale(3, 401);
      setTailleInitiale(314, 48);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(7);
      super.setLettreAppel(0xFFFF);
      setTypeBouton(0);
      e1 = false;
      H0 = 0;
      J0 = 0;
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image1.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image1.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image1.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\Image1.png?E5"), 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(12583104, creerPolice_GEN("Roboto Light", -9, 2), 0, 8421504);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleSurvol(12583104);
      creerPolice_GEN("Roboto Light", -9, 6);
      super.setStyleLibelleEnfonce(12583104);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.000000, 2.000000, 0, 1));
      i1 = 1;
      super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(10 + 32, 5 - 4, 500 - 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    ///  Declaration du gestionnaire d'événements Windev "Bouton - Clic Gauche" -----

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Advertising banner just below the header, at y 38 with size 320 by 50. It defines no click
   * handler, so its activerEcoute is empty.
   */
  public class GWDPUB_SansNom1 extends WDChampPub
  {
    public void activerEcoute()
    {

    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
      super.setQuid(2793618279455716223L);
      // Setting du nom du checksum du champ
      super.setChecksum("1204061741");

      i_3 = "PUB_SansNom1";
      e_2 = 93;
      setBulle(ContextHolder.getString("", "", "", ""));
      g0 = ContextHolder.getString("", "", "", "");
      h0 = "";
      p_2 = 0;
      setEtat(0);
      setPositionInitiale(0, 38);
      setTailleInitiale(320, 50);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setPlan(0);
      super.setAltitude(6);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      H0 = 0;
      J0 = 0;
      // The banner sets only an outer frame, with four extra zero arguments. It sets no hover or
      // pressed frames, which the buttons do set.
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Computes the banner size from 320 by 50, the same pair setTailleInitiale uses above.
     * Changing one without the other leaves the two sizes out of step.
     */
    public int getTailleBanniere()
    {
      return calculerTailleBanniere(320, 50);
    }
  }

  /**
   * getEnsemble and getProjet both return GWDP_5000_Love_SMS_Messages.instance. The window
   * therefore reports one object in both roles, and the author button reads its target window from
   * that same instance.
   */
  public IWDEnsembleElement getEnsemble()
  {
    return GWDP_5000_Love_SMS_Messages.instance;
  }

  public WDProjet getProjet()
  {
    return GWDP_5000_Love_SMS_Messages.instance;
  }

  /**
   * Sets the window's own name, size and background, then sets up each child in altitude order 1
   * to 8. For each child it initializes it, registers it under the same name string the child
   * gives itself, and adds this window as its listener. Every mWD_ field is used here, so
   * creerChamps must have run first, or the first child call throws a NullPointerException.
   */
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setQuid(2792167984623783394L);
    // Setting du nom du checksum de la fenêtre
    super.setChecksum("863505631");

    i_3 = "FI_MenuGauche";
    super.setMenuContextuelSysteme();
    g0 = ContextHolder.getString("", "", "", "");
    h0 = "";
    // The 462-pixel height fits the last button, which ends at 401 + 48 = 449.
    super.setTailleInitiale(319, 462);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setCouleurFond(16777215);
    activerEcoute();
    mWD_BTN_LangueAnglaise.initialiserObjet();
    T0.a("BTN_LangueAnglaise", mWD_BTN_LangueAnglaise);
    mWD_BTN_LangueAnglaise.addChampListener(this);
    mWD_BTN_Auteur.initialiserObjet();
    T0.a("BTN_Auteur", mWD_BTN_Auteur);
    mWD_BTN_Auteur.addChampListener(this);
    mWD_BTN_LangueAllemand.initialiserObjet();
    T0.a("BTN_LangueAllemand", mWD_BTN_LangueAllemand);
    mWD_BTN_LangueAllemand.addChampListener(this);
    mWD_BTN_LangueFrancaise.initialiserObjet();
    T0.a("BTN_LangueFrancaise", mWD_BTN_LangueFrancaise);
    mWD_BTN_LangueFrancaise.addChampListener(this);
    mWD_BTN_LangueHindi.initialiserObjet();
    T0.a("BTN_LangueHindi", mWD_BTN_LangueHindi);
    mWD_BTN_LangueHindi.addChampListener(this);
    mWD_PUB_SansNom1.initialiserObjet();
    T0.a("PUB_SansNom1", mWD_PUB_SansNom1);
    mWD_PUB_SansNom1.addChampListener(this);
    mWD_BTN_Quitter1.initialiserObjet();
    T0.a("BTN_Quitter1", mWD_BTN_Quitter1);
    mWD_BTN_Quitter1.addChampListener(this);
    // The header comes last, matching its altitude 8, the highest in this window.
    mWD_BTN_MenuFI.initialiserObjet();
    T0.a("BTN_MenuFI", mWD_BTN_MenuFI);
    mWD_BTN_MenuFI.addChampListener(this);
    // Runs only after all eight children are initialized, registered and listened to.
    super.terminerInitialisation();
  }

  /**
   * Empty at window level. Click registration lives in each button's own activerEcoute.
   */
  public void activerEcoute()
  {
  }

  ///< summary>
  /// Déclaration des champs
  /// </summary>
  public GWDBTN_LangueAnglaise mWD_BTN_LangueAnglaise;
  /**
   * Each field stays null until creerChamps assigns it. The handlers reach one another through
   * these fields, for example the author and exit buttons through mWD_BTN_MenuFI.
   */
  public GWDBTN_Auteur mWD_BTN_Auteur;
  public GWDBTN_LangueAllemand mWD_BTN_LangueAllemand;
  public GWDBTN_LangueFrancaise mWD_BTN_LangueFrancaise;
  public GWDBTN_LangueHindi mWD_BTN_LangueHindi;
  public GWDPUB_SansNom1 mWD_PUB_SansNom1;
  public GWDBTN_Quitter1 mWD_BTN_Quitter1;
  public GWDBTN_MenuFI mWD_BTN_MenuFI;

  /**
   * Only constructs the eight controls; none of their properties are set until initialiserObjet
   * runs. Calling it again replaces every field with a new, uninitialized control that has no
   * listener attached.
   */
  @Override
  public void creerChamps()
  {
    mWD_BTN_LangueAnglaise = new GWDBTN_LangueAnglaise();
    mWD_BTN_Auteur = new GWDBTN_Auteur();
    mWD_BTN_LangueAllemand = new GWDBTN_LangueAllemand();
    mWD_BTN_LangueFrancaise = new GWDBTN_LangueFrancaise();
    mWD_BTN_LangueHindi = new GWDBTN_LangueHindi();
    mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
    mWD_BTN_Quitter1 = new GWDBTN_Quitter1();
    mWD_BTN_MenuFI = new GWDBTN_MenuFI();
  }

  /**
   * Forwards the parameter array to the base with 0 and 0. The null check guards the read of its
   * length, so a null array gets through this method without an exception.
   */
  @Override
  public void declarerGlobale(WDObjet[] p_lstParams)
  {
    super.declarerGlobale(p_lstParams,0,0);
    if(p_lstParams != null) {
      int length = p_lstParams.length;
    }
  }

  /**
   * Both overrides below return constants, 1 here and false for isUniteAffichageLogique, the same
   * for every instance of this window.
   */
  public int getModeContexteHF()
  {
    return 1;
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }
}
