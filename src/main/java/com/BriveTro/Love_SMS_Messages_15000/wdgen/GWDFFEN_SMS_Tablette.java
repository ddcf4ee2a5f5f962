/*
 * Builds a tablet-sized window that shows one SMS message in a multi-line field, with edit,
 * read-aloud, send and close actions around it. creerChamps constructs the six child controls.
 * initialiserObjet then gives each one its fixed layout and styling and passes it on under its
 * name, and init fills the field from the project's global message and title. The project
 * singleton GWDP_5000_Love_SMS_Messages.instance supplies that text and owns the window instance
 * that the activity returns. It also holds the category-list window, whose ad field is made
 * visible again when this window closes. Speech is shared state: the read button toggles it, and
 * both the close image and fermetureFenetre stop it if it is still running.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.async.LocaleCodes;
import app.strings.CoreBridge;
import app.strings.ServiceBridge;
import app.strings.FocusActions;
import app.strings.ObjectActions;
import app.strings.SpeechFacade;
import app.strings.WindowActions;
import app.resources.ContextHolder;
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
 * Every child field below is null until creerChamps runs, so creerChamps must run before
 * initialiserObjet, which dereferences all six.
 */
public class GWDFFEN_SMS_Tablette extends WDFenetre {
	/**
	 * The message field is the one control the other handlers act on: the edit, read and send
	 * buttons and init all go through this reference.
	 */
	public GWDSAI_Sms mWD_SAI_Sms;
	public GWDBTN_Envoyer mWD_BTN_Envoyer;
	public GWDBTN_Modifier mWD_BTN_Modifier;
	public GWDIMG_Fermer mWD_IMG_Fermer;
	public GWDBTN_Lire mWD_BTN_Lire;
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;

	/**
	 * Send button. Its click handler takes no text itself; it hands the message field to
	 * ObjectActions.execute.
	 */
	public class GWDBTN_Envoyer extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			// The prompt is given as four strings (French, German, then English twice), and
			// ContextHolder.getString returns the value passed to WindowActions.setProjectName
			// before the execute call runs.
			WindowActions.setProjectName(ContextHolder.getString("Envoyer le message par...","Senden Sie die Nachricht von ...","Send the message by ...","Send the message by ..."));
			// The integer 2 is wrapped in WDEntier4 because ObjectActions.execute takes the
			// framework's own number type, not a Java int.
			ObjectActions.execute(new WDEntier4(2),  GWDFFEN_SMS_Tablette.this.mWD_SAI_Sms);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SMS_Tablette.this.getWDFenetreThis());
			setQuid(2793960223253053539L);
			setChecksum("1180167048");
			i_3 = "BTN_Envoyer";
			e_2 = 4;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("Envoyer","Senden","Send","Send"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z = true;
			p_2 = 0;
			setEtat(0);
			// The three buttons share the row at y = 477 and height 48: Modifier spans x 6–172,
			// Lire 203–339 and this button 368–522. That row sits below the message field, which
			// ends at y 457.
			super.setPositionInitiale(368,477);
			super.setTailleInitiale(154,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5,1000,1000,1000,1000,0);
			// The tab order across the window is this button 1, Modifier 2, the message field 3
			// and Lire 4, so the focus moves from send to edit before it reaches the text.
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\partager.png?E5"),0,2,5,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-12.0,1), 0, 8421504);
			creerPolice_GEN("Trebuchet MS",-12.0,1);
			super.setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Trebuchet MS",-12.0,1);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setImageFond9Images(29, 31, 14, 5);
			super.setImageFond(ContextHolder.getString("","","",""), 4, 0, 1, 6);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Read button, a toggle: the first press starts reading the message aloud, and a press during
	 * speech stops it.
	 */
	public class GWDBTN_Lire extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			// isSpeaking returns a framework value, so it is compared with true through opEgal
			// (option 0) and not with Java equality. While speech is running, the press only stops
			// it and nothing new is queued.
			if (SpeechFacade.isSpeaking().opEgal(true, 0)) {
				SpeechFacade.stopSpeech();
			} else {
				// The voice is chosen again on every start: the app's language number from
				// CoreBridge.getLanguage() is turned into a language code by
				// LocaleCodes.languageCodeOfCodeId. A language change therefore takes effect on
				// the next press.
				SpeechFacade.setVoice(new WDEntier4(LocaleCodes.languageCodeOfCodeId(CoreBridge.getLanguage().getInt())));
				// The current content of the field is read at click time, so any text typed after
				// pressing Modifier is what gets spoken.
				SpeechFacade.speak(GWDFFEN_SMS_Tablette.this.mWD_SAI_Sms.getString());
			}
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SMS_Tablette.this.getWDFenetreThis());
			setQuid(2793960223253315683L);
			setChecksum("1180429192");
			i_3 = "BTN_Lire";
			e_2 = 4;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("Lire","Lesen","Read","Read"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(203,477);
			super.setTailleInitiale(136,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1,0,1000,1000,1000,0);
			super.setNumTab(4);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\son.png?E5"),0,2,5,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-12.0,1), 0, 8421504);
			creerPolice_GEN("Trebuchet MS",-12.0,1);
			super.setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Trebuchet MS",-12.0,1);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setImageFond9Images(29, 31, 14, 5);
			super.setImageFond(ContextHolder.getString("","","",""), 4, 0, 1, 6);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Edit button: it makes the message field editable and selects all of its text, ready to be
	 * overwritten.
	 */
	public class GWDBTN_Modifier extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			// The field starts in state 1, set in its initialiserObjet. Setting 0 here, the state
			// every button starts in, comes before the focus call so that the focus lands on a
			// field in its new state.
			GWDFFEN_SMS_Tablette.this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_ETAT, 0);
			FocusActions.takeFocus(GWDFFEN_SMS_Tablette.this.mWD_SAI_Sms);
			// The cursor starts at position 1, and the end is the text length plus one. For a
			// 10-character message the range runs from 1 to 11, so all ten characters fall inside
			// it; for an empty field it runs from 1 to 1.
			GWDFFEN_SMS_Tablette.this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_CURSEUR, 1);
			GWDSAI_Sms saisieSms = GWDFFEN_SMS_Tablette.this.mWD_SAI_Sms;
			// Puts the end of the selection just past the text
			saisieSms.setProp(EWDPropriete.PROP_FINCURSEUR, ServiceBridge.length(saisieSms).opPlus(1));
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SMS_Tablette.this.getWDFenetreThis());
			setQuid(2793960223253119075L);
			setChecksum("1180232584");
			i_3 = "BTN_Modifier";
			e_2 = 4;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("Modifier","Ändern","Edit","Edit"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			z = true;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(6,477);
			super.setTailleInitiale(166,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(1,0,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\modifier.png?E5"),0,2,5,null,null,null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-12.0,1), 0, 8421504);
			creerPolice_GEN("Trebuchet MS",-12.0,1);
			super.setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Trebuchet MS",-12.0,1);
			super.setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 1967396906, 262144, 16711935, 11.5, 11.5, 1, 1));
			super.setImageFond9Images(29, 31, 14, 5);
			super.setImageFond(ContextHolder.getString("","","",""), 4, 0, 1, 6);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Close image, a picture field that acts as the window's close button in the top-right corner.
	 */
	public class GWDIMG_Fermer extends WDChampImage {
		@Override
		public void clicSurBoutonGauche() {
			// The ad field on the category-list window is made visible again before this window
			// closes, since that window is the one left on screen.
			GWDP_5000_Love_SMS_Messages.instance.getFENListeSMSSelonCategorieTablette().mWD_PUB_ListeCategorie.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Both arguments are null, so no window name and no return value are passed to
			// closeWindow.
			WindowActions.closeWindow(null, null);
			// Speech is checked after the close request, so reading that is still running does not
			// outlive the window.
			if (SpeechFacade.isSpeaking().opEgal(true, 0)) {
				SpeechFacade.stopSpeech();
			}
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SMS_Tablette.this.getWDFenetreThis());
			setQuid(2793960223253250147L);
			setChecksum("1180365480");
			i_3 = "IMG_Fermer";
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
			// The image sits at x 478–526, y 58–108, just under the ad banner and directly above
			// the message field, which starts at y 108.
			super.setPositionInitiale(478,58);
			super.setTailleInitiale(48,50);
			g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer3.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer3.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer3.png","E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\fermer3.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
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
			super.setStyleLibelle(8684162, creerPolice_GEN("Trebuchet MS",-8.0,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 12231986, 3810560, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Multi-line field that holds the message. It has no event handlers of its own; the buttons
	 * and init drive it from outside.
	 */
	public class GWDSAI_Sms extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SMS_Tablette.this.getWDFenetreThis());
			// The main inner component is 523 by 345, four pixels shorter than the 523 by 349
			// field, with a top offset of 2.
			super.setRectCompPrincipal(0,2,523,345);
			setQuid(2793960223253184611L);
			setChecksum("1180305066");
			i_3 = "SAI_Sms";
			e_2 = 20001;
			super.setBulle(ContextHolder.getString("","","",""));
			super.setLibelle(ContextHolder.getString("Titre","Titre","Titre","Titre"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			super.setCurseurSouris(0);
			c1 = 0;
			z = true;
			p_2 = 1;
			// State 1 here is the value the Modifier button later changes to 0 before it gives the
			// field focus.
			setEtat(1);
			super.setPositionInitiale(3,108);
			super.setTailleInitiale(523,349);
			// The initial value is left to what ContextHolder returns for four empty strings; init
			// later overwrites it with the global message.
			super.setValeurInitiale(ContextHolder.getString("","","",""));
			super.setPlan(0);
			ViewHelper.setHorizontalGravity(X0, 0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(ContextHolder.getString("0","0","0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication(ContextHolder.getString("","","",""));
			super.setNumTab(3);
			super.setEffacementAutomatique(false);
			d1 = false;
			super.setLettreAppel(0xFFFF);
			r_2 = false;
			o1 = true;
			super.setMasqueAffichage(new WDChaineU(ContextHolder.getString("","","","")));
			super.setParamBtnActionClavier(0, ContextHolder.getString("","","",""));
			super.setRetraitGauche(2);
			n1 = false;
			super.setVerifieOrthographe(false);
			H0 = 0;
			J0 = 0;
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8421504, creerPolice_GEN("Trebuchet MS",-9.0,1), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16711935, 8323199, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 12583104, 4194368, 16777215, 2.0, 2.0, 1, 1));
			super.setStyleSaisie(12583104, creerPolice_GEN("Roboto Light",-12.0,2));
			WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(ContextHolder.getString("","","",""), true, false, false);
			super.setParamErreurSaisieObligatoire(ContextHolder.getString("","","",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(8421504, creerPolice_GEN("Trebuchet MS",-9.0,1));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(8421504, creerPolice_GEN("Trebuchet MS",-9.0,1));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(8421504, creerPolice_GEN("Trebuchet MS",-9.0,1));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Nothing is registered, unlike the buttons and the image, which call activerEcouteurClic.
		 */
		public void activerEcoute() {
		}
	}

	/**
	 * Ad banner that fills the strip across the top of the window, above the close image and the
	 * message field.
	 */
	public class GWDPUB_SansNom1 extends WDChampPub {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SMS_Tablette.this.getWDFenetreThis());
			setQuid(2793960223253381219L);
			setChecksum("1180535312");
			i_3 = "PUB_SansNom1";
			e_2 = 93;
			super.setBulle(ContextHolder.getString("","","",""));
			g0 = ContextHolder.getString("","","","");
			h0 = "";
			p_2 = 0;
			setEtat(0);
			// The x of -2 with a width of 527 makes the banner run from -2 to 525, slightly past
			// the left edge of the 531-wide window.
			super.setPositionInitiale(-2,0);
			super.setTailleInitiale(527,60);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			H0 = 0;
			J0 = 0;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}

		@Override
		public int getTailleBanniere() {
			// The banner size is computed from the same 527 by 60 that initialiserObjet gives as
			// the initial size, so both values have to be changed together.
			return calculerTailleBanniere(527, 60);
		}
	}

	/**
	 * Repeats the close image's steps: the list window's ad field becomes visible again, and any
	 * speech in progress is stopped.
	 */
	@Override
	public void fermetureFenetre() {
		// This reaches the other window through the project singleton, so that window's instance
		// must already exist when this code runs.
		GWDP_5000_Love_SMS_Messages.instance.getFENListeSMSSelonCategorieTablette().mWD_PUB_ListeCategorie.setProp(EWDPropriete.PROP_VISIBLE, true);
		if (SpeechFacade.isSpeaking().opEgal(true, 0)) {
			SpeechFacade.stopSpeech();
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	@Override
	public WDProjet getProjet() {
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	/**
	 * Copies the shared message and title from the project's static fields into the message field.
	 * Whatever those globals hold when this runs is what the window shows.
	 */
	@Override
	public void init() {
		// The text goes in as the field's value, while the title goes into its label property,
		// which is not displayed because setPresenceLibelle(false) hides it.
		mWD_SAI_Sms.setValeur(GWDP_5000_Love_SMS_Messages.vWD_gsSMS);
		this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_LIBELLE, GWDP_5000_Love_SMS_Messages.vWD_gsTitre);
		// Puts the cursor back at position 1, so a long message shows from its start.
		this.mWD_SAI_Sms.setProp(EWDPropriete.PROP_CURSEUR, 1);
	}

	/**
	 * Window properties are set first. Then each child is initialised and handed to v1.a under a
	 * name equal to the i_3 the child sets in its own initialiserObjet, and the window's
	 * terminerInitialisation runs only after all six.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2793960223252988003L);
		super.setChecksum("1185946697");
		i_3 = "FEN_SMS_Tablette";
		e_2 = 1;
		super.setBulle(ContextHolder.getString("","","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = ContextHolder.getString("","","","");
		h0 = "";
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(531,536);
		super.setTitre(ContextHolder.getString("SMS","SMS","SMS","SMS"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		c1 = 5;
		r_2 = true;
		N1 = 0;
		super.setImageFond(ContextHolder.getString("","","",""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// The children are initialised in this order: send, edit, message, close, read and ad. It
		// does not match the construction order in creerChamps.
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
		super.terminerInitialisation();
	}

	public void activerEcoute() {
	}

	/**
	 * This is the only place the six children are constructed. Each is an inner class instance
	 * bound to this window, which is why each can call getWDFenetreThis and reach its sibling
	 * fields.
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

	/**
	 * Activity class that renders this window. getFenetre returns the instance held by the
	 * project, not a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		public WDFenetre getFenetre()
		{
			// The activity and the project share a single window object, so the state set in init
			// is what the activity shows.
			return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_SMS_Tablette;
		}
	}

	@Override
	public String getNomGabarit(){
		// The template identifier is returned as a fixed string and is not built from the window's
		// own values.
		return"$GABID:924FD7479618EC71$";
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
	public boolean isAvecAscenseurAuto() {
		return true;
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

	@Override
	public boolean isMaximisee() {
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
}
