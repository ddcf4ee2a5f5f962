/*
 * Shows one love message in a 320 by 320 window: an ad field across the top, a multi-line edit
 * field holding the text, three buttons along the bottom to send, edit or read it aloud, and a
 * close image. The project singleton GWDP_5000_Love_SMS_Messages.instance holds the shared state:
 * this window itself, the globals vWD_gsSMS and vWD_gsTitre that init copies into the edit field,
 * and the category list window whose ad field is made visible when this window is left.
 * creerChamps must run before initialiserObjet and init, because both dereference the child
 * fields. The read button and both exit paths share the speech engine through SpeechFacade, so
 * leaving the window stops any speech the read button started.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.CoreBridge;
import app.strings.ObjectActions;
import app.strings.FocusActions;
import app.strings.WindowActions;
import app.strings.SpeechFacade;
import app.strings.ServiceBridge;
import app.async.LocaleCodes;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Each public field holds one child control. It is created in creerChamps and configured in
 * initialiserObjet, and the inner classes reach the other controls through GWDFFEN_SMS.this.
 */
public class GWDFFEN_SMS extends WDFenetre {
    public GWDBTN_Envoyer mWD_BTN_Envoyer;
    public GWDBTN_Lire mWD_BTN_Lire;
    public GWDBTN_Modifier mWD_BTN_Modifier;
    public GWDIMG_Fermer mWD_IMG_Fermer;
    public GWDPUB_SansNom1 mWD_PUB_SansNom1;
    /**
     * The edit field is the hub of the window. The send button passes it to ObjectActions, the
     * edit button selects its text, and the read button speaks its current string, so any changes
     * made after pressing Modifier are what gets sent and read.
     */
    public GWDSAI_Sms mWD_SAI_Sms;

    /**
     * Resolves its window through the project singleton on every call rather than keeping a
     * reference, so it returns whatever instance mWD_FEN_SMS holds at that moment.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        public WDFenetre getFenetre() {
            return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_SMS;
        }
    }

    /**
     * The category list's ad field is set visible unconditionally, while speech is stopped only
     * when isSpeaking compares equal to true.
     */
    @Override
    public void fermetureFenetre() {
        GWDP_5000_Love_SMS_Messages.instance.getFENListeSMSSelonCategorie().mWD_PUB_ListeCategorie.setProp(EWDPropriete.PROP_VISIBLE, true);
        // Stops any reading in progress when the window closes
        if (SpeechFacade.isSpeaking().opEgal(true, 0)) {
            SpeechFacade.stopSpeech();
        }
    }

    /**
     * getEnsemble and getProjet both return the same project singleton, so the window's element
     * set and its project are one object.
     */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDP_5000_Love_SMS_Messages.instance;
    }

    @Override
    public WDProjet getProjet() {
        return GWDP_5000_Love_SMS_Messages.instance;
    }

    /**
     * The message text becomes the field's value, the title becomes its label, and the cursor goes
     * to position 1 so the view opens at the start of the message. mWD_SAI_Sms must already exist,
     * so creerChamps has to run first.
     */
    @Override
    public void init() {
        this.mWD_SAI_Sms.setValeur(GWDP_5000_Love_SMS_Messages.vWD_gsSMS);
        this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_LIBELLE, GWDP_5000_Love_SMS_Messages.vWD_gsTitre);
        this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_CURSEUR, 1);
    }

    @Override
    public void initialiserObjet() {
        // The window-level settings come first. Each child's initialiserObjet then runs, and the
        // child is handed to v1.a with its control name. terminerInitialisation closes the
        // sequence, so a new child must be created in creerChamps and handled here before that
        // final call.
        super.setQuid(2792162315213203655L);
        super.setChecksum("813216709");
        i_3 = "FEN_SMS";
        e_2 = 1;
        super.setBulle(ContextHolder.getString("", "", "", ""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        g0 = ContextHolder.getString("", "", "", "");
        h0 = "";
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        // The children are laid out inside this 320 by 320 space. The ad covers y 0 to 50 and the
        // edit field y 71 to 270. The buttons start at y 274 or 276 and are 35 high, so they end
        // at 309 or 311, inside the 320 height.
        super.setTailleInitiale(320, 320);
        super.setTitre(ContextHolder.getString("SMS", "SMS", "SMS", "SMS"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        c1 = 5;
        r_2 = true;
        N1 = 0;
        super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        // The window-level activerEcoute is empty, so the window itself enables no listeners. Only
        // the children that call activerEcouteurClic react to clicks.
        activerEcoute();
        this.mWD_BTN_Envoyer.initialiserObjet();
        v1.a("BTN_Envoyer", this.mWD_BTN_Envoyer);
        this.mWD_BTN_Modifier.initialiserObjet();
        v1.a("BTN_Modifier", this.mWD_BTN_Modifier);
        this.mWD_SAI_Sms.initialiserObjet();
        v1.a("SAI_Sms", this.mWD_SAI_Sms);
        this.mWD_IMG_Fermer.initialiserObjet();
        v1.a("IMG_Fermer", this.mWD_IMG_Fermer);
        this.mWD_BTN_Lire.initialiserObjet();
        v1.a("BTN_Lire", this.mWD_BTN_Lire);
        this.mWD_PUB_SansNom1.initialiserObjet();
        v1.a("PUB_SansNom1", this.mWD_PUB_SansNom1);
        // Called only after all six children have been initialised and handed to v1.a.
        super.terminerInitialisation();
    }

    public void activerEcoute() {
    }

    /**
     * Creates the six child controls without configuring any of them. initialiserObjet
     * dereferences every one of these fields, so calling it before this method throws a
     * NullPointerException.
     */
    @Override
    public void creerChamps() {
        this.mWD_BTN_Envoyer = new GWDBTN_Envoyer();
        this.mWD_BTN_Modifier = new GWDBTN_Modifier();
        this.mWD_SAI_Sms = new GWDSAI_Sms();
        this.mWD_IMG_Fermer = new GWDIMG_Fermer();
        this.mWD_BTN_Lire = new GWDBTN_Lire();
        this.mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
    }

    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 0);
        if (objets != null) {
            int length = objets.length;
        }
    }

    /**
     * From here through isMasquageAutomatiqueActionBar, each override returns a constant, so these
     * window options cannot change at run time.
     */
    @Override
    public int getModeContexteHF() {
        return 1;
    }

    @Override
    public int getModeActionBar() {
        return 0;
    }

    @Override
    public boolean isGabaritSombre() {
        return false;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return false;
    }

    @Override
    public boolean isMaximisee() {
        return false;
    }

    @Override
    public boolean isAvecAscenseurAuto() {
        return true;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public int getModeBarreSysteme() {
        return 1;
    }

    @Override
    public boolean isIgnoreModeNuit() {
        return false;
    }

    @Override
    public String getNomGabarit() {
        return "$GABID:924FD7479618EC71$";
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    /**
     * The send button sits on the right at x 209. Its click sets a localised prompt through
     * WindowActions.setProjectName first, then hands the value 2 and the edit field to
     * ObjectActions.execute, in that order.
     */
    public class GWDBTN_Envoyer extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
            super.setQuid(2792162315213334727L);
            super.setChecksum("809873596");
            i_3 = "BTN_Envoyer";
            e_2 = 4;
            super.setBulle(ContextHolder.getString("", "", "", ""));
            // ContextHolder.getString receives the same text in four languages (French, German,
            // then English twice) and returns one of them. Every label, tooltip and image name in
            // this window goes through the same call.
            super.setLibelle(ContextHolder.getString("Envoyer", "Senden", "Send", "Send"));
            super.setMenuContextuelSysteme();
            g0 = ContextHolder.getString("", "", "", "");
            h0 = "";
            super.setCurseurSouris(0);
            z = true;
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(209, 276);
            super.setTailleInitiale(102, 35);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
            // The tab numbers run 1 send, 2 edit, 3 edit field, 4 read. This differs from the
            // left-to-right layout of edit at x 3, read at x 121 and send at x 209.
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            e1 = false;
            H0 = 0;
            J0 = 0;
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5"), 0, 2, 5, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0d, 1), 0, 8421504);
            creerPolice_GEN("Trebuchet MS", -8.0d, 1);
            super.setStyleLibelleSurvol(16777215);
            creerPolice_GEN("Trebuchet MS", -8.0d, 1);
            super.setStyleLibelleEnfonce(16777215);
            // The outer, hover and pressed frames are built with identical arguments, so the
            // button's frame does not change with its state. To restyle it, all three calls must
            // be edited together, here and in the other two buttons.
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setImageFond9Images(29, 31, 14, 5);
            super.setImageFond(ContextHolder.getString("", "", "", ""), 4, 0, 1, 6);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void clicSurBoutonGauche() {
            WindowActions.setProjectName(ContextHolder.getString("Envoyer le message par...", "Senden Sie die Nachricht von ...", "Send the message by ...", "Send the message by ..."));
            // The field object itself is passed, not a string taken from it.
            ObjectActions.execute(new WDEntier4(2), GWDFFEN_SMS.this.mWD_SAI_Sms);
        }

        public void activerEcoute() {
            // Enables click handling, so that clicSurBoutonGauche runs when the button is tapped.
            super.activerEcouteurClic();
        }
    }

    /**
     * The edit button sits on the left at x 3. Its click changes the field's state, focuses it and
     * selects the whole message.
     */
    public class GWDBTN_Modifier extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
            super.setQuid(2792162315213400263L);
            super.setChecksum("809939132");
            i_3 = "BTN_Modifier";
            e_2 = 4;
            super.setBulle(ContextHolder.getString("", "", "", ""));
            super.setLibelle(ContextHolder.getString("Modifier", "\u00c4ndern", "Edit", "Edit"));
            super.setMenuContextuelSysteme();
            g0 = ContextHolder.getString("", "", "", "");
            h0 = "";
            super.setCurseurSouris(0);
            z = true;
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(3, 276);
            super.setTailleInitiale(102, 35);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            e1 = false;
            H0 = 0;
            J0 = 0;
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5"), 0, 2, 5, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0d, 1), 0, 8421504);
            creerPolice_GEN("Trebuchet MS", -8.0d, 1);
            super.setStyleLibelleSurvol(16777215);
            creerPolice_GEN("Trebuchet MS", -8.0d, 1);
            super.setStyleLibelleEnfonce(16777215);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setImageFond9Images(29, 31, 14, 5);
            super.setImageFond(ContextHolder.getString("", "", "", ""), 4, 0, 1, 6);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void clicSurBoutonGauche() {
            // The field was initialised with setEtat(1). Setting PROP_ETAT to 0 puts it in the
            // state the buttons were given, before it receives focus.
            GWDFFEN_SMS.this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_ETAT, 0);
            FocusActions.takeFocus(GWDFFEN_SMS.this.mWD_SAI_Sms);
            // Worked example: for a 12-character message, the selection runs from position 1 to
            // 13, one past the last character, so all 12 are covered. For a zero-length text it
            // runs from 1 to 1, which selects nothing.
            GWDFFEN_SMS.this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_CURSEUR, 1);
            // Selects from the first character to the end of the text
            GWDFFEN_SMS.this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_FINCURSEUR, ServiceBridge.length(GWDFFEN_SMS.this.mWD_SAI_Sms).opPlus(1));
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    /**
     * A multi-line edit field that shows the message. It starts in state 1 and has no click
     * handler of its own.
     */
    public class GWDSAI_Sms extends WDChampSaisieMultiLigne {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
            // The inner rectangle, 313 by 195 at offset 0,2, leaves 2 units below it inside the
            // 313 by 199 control, since 199 minus 195 minus 2 is 2.
            super.setRectCompPrincipal(0, 2, 313, 195);
            super.setQuid(2792162315213465799L);
            super.setChecksum("810011614");
            i_3 = "SAI_Sms";
            e_2 = 20001;
            super.setBulle(ContextHolder.getString("", "", "", ""));
            // This designer label is overwritten by init with vWD_gsTitre.
            super.setLibelle(ContextHolder.getString("Titre", "Titre", "Titre", "Titre"));
            super.setMenuContextuelSysteme();
            g0 = ContextHolder.getString("", "", "", "");
            h0 = "";
            super.setCurseurSouris(0);
            c1 = 0;
            z = true;
            p_2 = 1;
            setEtat(1);
            // Placed at y 71 with a height of 199, so it ends at 270, just above the buttons at y
            // 274 and 276.
            super.setPositionInitiale(2, 71);
            super.setTailleInitiale(313, 199);
            super.setValeurInitiale(ContextHolder.getString("", "", "", ""));
            super.setPlan(0);
            ViewHelper.setHorizontalGravity(X0, 0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(ContextHolder.getString("0", "0", "0", "0")));
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setIndication(ContextHolder.getString("", "", "", ""));
            super.setNumTab(3);
            super.setEffacementAutomatique(false);
            d1 = false;
            super.setLettreAppel(65535);
            r_2 = false;
            o1 = true;
            super.setMasqueAffichage(new WDChaineU(ContextHolder.getString("", "", "", "")));
            super.setParamBtnActionClavier(0, ContextHolder.getString("", "", "", ""));
            super.setRetraitGauche(2);
            n1 = false;
            super.setVerifieOrthographe(false);
            H0 = 0;
            J0 = 0;
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(8421504, creerPolice_GEN("Trebuchet MS", -9.0d, 1), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16711935, 8323199, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 12583104, 4194368, 16777215, 2.0d, 2.0d, 1, 1));
            super.setStyleSaisie(12583104, creerPolice_GEN("Roboto Light", -9.0d, 2));
            WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0d, 4.0d, 1, 1);
            super.setParamSaisieObligatoire(false, true);
            super.setParamErreurSaisieInvalide(ContextHolder.getString("", "", "", ""), true, false, false);
            super.setParamErreurSaisieObligatoire(ContextHolder.getString("", "", "", ""), true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieInvalide(8421504, creerPolice_GEN("Trebuchet MS", -9.0d, 1));
            super.setStylePictoErreurSaisieInvalide(21, 141);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(8421504, creerPolice_GEN("Trebuchet MS", -9.0d, 1));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(8421504, creerPolice_GEN("Trebuchet MS", -9.0d, 1));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Left empty, so the field enables no click listener.
         */
        public void activerEcoute() {
        }
    }

    /**
     * The close control is an image at x 288, y 45, 29 by 32, so it spans y 45 to 77. That
     * overlaps the bottom of the 50-high ad field and the top of the edit field at 71.
     */
    public class GWDIMG_Fermer extends WDChampImage {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
            super.setQuid(2792162315213531335L);
            super.setChecksum("810072028");
            i_3 = "IMG_Fermer";
            e_2 = 30001;
            super.setBulle(ContextHolder.getString("", "", "", ""));
            super.setLibelle(ContextHolder.getString("", "", "", ""));
            super.setMenuContextuelSysteme();
            g0 = ContextHolder.getString("", "", "", "");
            h0 = "";
            super.setCurseurSouris(0);
            z = false;
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(288, 45);
            super.setTailleInitiale(29, 32);
            g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer7.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer7.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer7.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer7.png");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
            super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS", -8.0d, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void clicSurBoutonGauche() {
            // Performs the same three steps as fermetureFenetre. Here the close request sits
            // between the visibility change and the speech check.
            GWDP_5000_Love_SMS_Messages.instance.getFENListeSMSSelonCategorie().mWD_PUB_ListeCategorie.setProp(EWDPropriete.PROP_VISIBLE, true);
            WindowActions.closeWindow(null, null);
            if (SpeechFacade.isSpeaking().opEgal(true, 0)) {
                SpeechFacade.stopSpeech();
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    /**
     * The read button sits in the middle at x 121. It is narrower than the other two buttons at 76
     * wide, and 2 units higher at y 274.
     */
    public class GWDBTN_Lire extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
            super.setQuid(2792162315213596871L);
            super.setChecksum("810135740");
            i_3 = "BTN_Lire";
            e_2 = 4;
            super.setBulle(ContextHolder.getString("", "", "", ""));
            super.setLibelle(ContextHolder.getString("Lire", "Lesen", "Read", "Read"));
            super.setMenuContextuelSysteme();
            g0 = ContextHolder.getString("", "", "", "");
            h0 = "";
            super.setCurseurSouris(0);
            z = true;
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(121, 274);
            super.setTailleInitiale(76, 35);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            e1 = false;
            H0 = 0;
            J0 = 0;
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5"), 0, 2, 5, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0d, 1), 0, 8421504);
            creerPolice_GEN("Trebuchet MS", -8.0d, 1);
            super.setStyleLibelleSurvol(16777215);
            creerPolice_GEN("Trebuchet MS", -8.0d, 1);
            super.setStyleLibelleEnfonce(16777215);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5d, 11.5d, 1, 1));
            super.setImageFond9Images(29, 31, 14, 5);
            super.setImageFond(ContextHolder.getString("", "", "", ""), 4, 0, 1, 6);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void clicSurBoutonGauche() {
            // Toggles reading: stops if already reading, otherwise reads the message aloud
            if (SpeechFacade.isSpeaking().opEgal(true, 0)) {
                SpeechFacade.stopSpeech();
                return;
            }
            // The voice is chosen on every press from the application's current language.
            // CoreBridge.getLanguage gives an integer code id, LocaleCodes.languageCodeOfCodeId
            // maps it to a language code, and the result is wrapped in WDEntier4 for setVoice. A
            // language change therefore takes effect at the next press without reopening the
            // window.
            SpeechFacade.setVoice(new WDEntier4(LocaleCodes.languageCodeOfCodeId(CoreBridge.getLanguage().getInt())));
            // Speaks the field's current string, so text edited after Modifier is read instead of
            // the value init copied from vWD_gsSMS.
            SpeechFacade.speak(GWDFFEN_SMS.this.mWD_SAI_Sms.getString());
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    /**
     * The ad field spans the top at x -2, 320 by 50, matching the window's width. Its
     * activerEcoute is empty, so no click handler is enabled for it here.
     */
    public class GWDPUB_SansNom1 extends WDChampPub {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
            super.setQuid(2793536533144438680L);
            super.setChecksum("1005309933");
            i_3 = "PUB_SansNom1";
            e_2 = 93;
            super.setBulle(ContextHolder.getString("", "", "", ""));
            g0 = ContextHolder.getString("", "", "", "");
            h0 = "";
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(-2, 0);
            super.setTailleInitiale(320, 50);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setPlan(0);
            super.setAltitude(6);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            H0 = 0;
            J0 = 0;
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }

        @Override
        public int getTailleBanniere() {
            // Returns a banner size computed from the same 320 by 50 pair that setTailleInitiale
            // gives this field, so the two pairs must be changed together.
            return calculerTailleBanniere(320, 50);
        }
    }
}
