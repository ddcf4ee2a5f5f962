/*
 * Builds a fixed-layout window for the fr.pcsoft.wdjava runtime. It holds four image controls that
 * share the app's store page, a "Share" caption, a title label, an ad banner and a close button.
 * creerChamps must run first to construct the eight controls, because initialiserObjet
 * dereferences their fields. initialiserObjet then configures the window, initializes each control
 * and registers it by name. declarerGlobale fills vWD_gNomApk, which every share handler appends
 * to its URL prefix. Clicks reach the handlers only through the listeners that each control's
 * activerEcoute turns on during its own initialization.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.CoreBridge;
import app.strings.DialogFacade;
import app.strings.TextActions;
import app.strings.WindowActions;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

/**
 * Each control is an inner (non-static) class so its handlers and initializer can reach the
 * enclosing window through GWDFFEN_Auteur.this, for the global vWD_gNomApk and for setFenetre.
 */
public class GWDFFEN_Auteur extends WDFenetre
{
	/**
	 * Close button; its handler closes the window held in the project singleton's mWD_FEN_Auteur,
	 * which is the same reference WDActiviteFenetre returns, rather than GWDFFEN_Auteur.this.
	 */
	public class GWDBTN_Fermer extends WDBouton
	{
		/**
		 * Turns on click listening so clicSurBoutonGauche is invoked; the button's own
		 * initialiserObjet calls it just before terminerInitialisation, so clicks are not wired
		 * before configuration ends.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	
		@Override
		public void clicSurBoutonGauche()
		{
			WindowActions.closeWindow(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur, null);
		}
	
		@Override
		public void initialiserObjet()
		{
			// The base initialization runs before any setter, and setFenetre binds the control to
			// the enclosing window before its layout values are applied.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2791345927818678024L);
			super.setChecksum("798650493");
			e_2 = 4;
			// This name string is identical to the key under which the window's initialiserObjet
			// registers the control in v1, so renaming one requires renaming the other.
			i_3 = "BTN_Fermer";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setLibelle(ContextHolder.getString("Fermer","Close","Schließen","Close"));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			z = true;
			p_2 = 0;
			setEtat(0);
			// The button sits at (80, 247) with size 160x36, so it ends at x 240 and y 283, inside
			// the 320x295 window and below the ad banner, which ends at y 239.
			super.setPositionInitiale(80, 247);
			super.setTailleInitiale(160, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			e1 = false;
			H0 = 0;
			J0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("", "", "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
			creerPolice_GEN("MS Shell Dlg", -11.0d, 0);
			super.setStyleLibelleSurvol(8421504);
			creerPolice_GEN("MS Shell Dlg", -11.0d, 0);
			super.setStyleLibelleEnfonce(16777215);
			// The outer, hover and pressed frames receive identical creerCadre_GEN arguments, so
			// changing the look of one state means editing all three calls.
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -201326592, 0, 12583104, 10.0d, 10.0d, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -201326592, 0, 12583104, 10.0d, 10.0d, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -201326592, 0, 12583104, 10.0d, 10.0d, 1, 1));
			super.setImageFond9Images(24, 31, 8, 8);
			super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 2, 6);
			super.setParamAnimationChamp(42, 1, 200);
			// Listening is enabled only after every setter, and terminerInitialisation comes last;
			// every control's initialiserObjet in this window keeps that order.
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Email share image, placed at the right end of the row of four share images that sit at y
	 * 93–94.
	 */
	public class GWDIMG_SansNom5 extends WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	
		/**
		 * Builds a mailto string by appending vWD_gNomApk with opPlus, converts it with getString,
		 * and hands it to TextActions.executeWithText; it depends on declarerGlobale having
		 * replaced the initial WDVarNonAllouee.ref value.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Partage par e-mail 
			TextActions.executeWithText(new WDChaineU("mailto:?subject=J'ai aimé...&body=Je te recommande cette application androïde: https://play.google.com/store/apps/details?id=").opPlus(GWDFFEN_Auteur.this.vWD_gNomApk).getString()); 
			// Failure is detected through the runtime's global WDObjet.ErreurDetectee flag rather
			// than an exception; when it is set, the text from CoreBridge.getErrorMessage is shown
			// in an info dialog and the handler ends without retrying.
			if (WDObjet.ErreurDetectee.getBoolean()) 
			{ 
				DialogFacade.showInfo(CoreBridge.getErrorMessage().getString()); 
			} 
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2791345927818088184L);
			super.setChecksum("798062477");
			e_2 = 30001;
			i_3 = "IMG_SansNom5";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setLibelle(ContextHolder.getString("", "", "", ""));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			// The share images are laid out right to left at x 270, 211, 151 and 90, with the
			// "Share" caption at x 9 to their left on nearly the same row.
			super.setPositionInitiale(270, 93);
			super.setTailleInitiale(41, 40);
			g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1 = 1;
			super.setParamImage(6, 0, true, 100);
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
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 131072, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Facebook share image, second from the right in the row.
	 */
	public class GWDIMG_SansNom6 extends WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	
		/**
		 * Same flow as the email handler: a fixed share-URL prefix ending in "id=" plus the
		 * package string from vWD_gNomApk, passed to executeWithText, then the error-flag check.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Partage Facebook 
			TextActions.executeWithText(new WDChaineU("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=").opPlus(GWDFFEN_Auteur.this.vWD_gNomApk).getString()); 
			// Only this flag, set by the runtime after executeWithText, decides whether the error
			// dialog is shown.
			if (WDObjet.ErreurDetectee.getBoolean()) 
			{ 
				DialogFacade.showInfo(CoreBridge.getErrorMessage().getString()); 
			} 
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2791345927818153720L);
			super.setChecksum("798128013");
			e_2 = 30001;
			i_3 = "IMG_SansNom6";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setLibelle(ContextHolder.getString("", "", "", ""));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(211, 94);
			super.setTailleInitiale(41, 40);
			g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1 = 1;
			super.setParamImage(6, 0, true, 100);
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
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 131072, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Google Plus share image, third in the row.
	 */
	public class GWDIMG_SansNom7 extends WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	
		/**
		 * The package is appended right after "id=" and "&hl=fr" is appended after it, so the
		 * opPlus order keeps the package inside the store URL's id parameter.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Partage Google plus 
			TextActions.executeWithText(new WDChaineU("https://plus.google.com/share?url=https://play.google.com/store/apps/details?id=").opPlus(GWDFFEN_Auteur.this.vWD_gNomApk).opPlus("&hl=fr").getString()); 
			// Errors are reported with the same info dialog as the other share handlers.
			if (WDObjet.ErreurDetectee.getBoolean()) 
			{ 
				DialogFacade.showInfo(CoreBridge.getErrorMessage().getString()); 
			} 
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2791345927818350344L);
			super.setChecksum("798324637");
			e_2 = 30001;
			i_3 = "IMG_SansNom7";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setLibelle(ContextHolder.getString("", "", "", ""));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(151, 94);
			super.setTailleInitiale(41, 40);
			g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1 = 1;
			super.setParamImage(6, 0, true, 100);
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
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 131072, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Twitter share image, leftmost in the row and the only one sized 53x41 instead of 41x40.
	 */
	public class GWDIMG_SansNom8 extends WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	
		/**
		 * After the package, the handler appends a second query segment holding the tweet text and
		 * "via" parameter, so the package stays the last value of the embedded store URL.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Partage Twitter 
			TextActions.executeWithText(new WDChaineU("https://twitter.com/intent/tweet/?url=https://play.google.com/store/apps/details?id=").opPlus(GWDFFEN_Auteur.this.vWD_gNomApk).opPlus("&text=Je recommande cette application androïde que j'ai aimée&via=Androïde").getString()); 
			// Errors are reported with the same info dialog as the other share handlers.
			if (WDObjet.ErreurDetectee.getBoolean()) 
			{ 
				DialogFacade.showInfo(CoreBridge.getErrorMessage().getString()); 
			} 
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2791345927818415880L);
			super.setChecksum("798390173");
			e_2 = 30001;
			i_3 = "IMG_SansNom8";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setLibelle(ContextHolder.getString("", "", "", ""));
			super.setMenuContextuelSysteme();
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(90, 93);
			// With x 90 and width 53 this image ends at x 143, just left of the next image at x
			// 151, and overlaps the caption, which spans x 9 to 93.
			super.setTailleInitiale(53, 41);
			g1 = ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1 = 1;
			super.setParamImage(6, 0, true, 100);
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
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 131072, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Static "Share" caption; its activerEcoute is empty, so it has no click handler, but it is
	 * still called to keep the same initialization sequence as the clickable controls.
	 */
	public class GWDLIB_Partage extends WDLibelle
	{
		public void activerEcoute()
		{
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2791345927818481416L);
			super.setChecksum("798453429");
			e_2 = 3;
			i_3 = "LIB_Partage";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setTypeSaisie(0);
			// The label's display mask (V0) is set to "0" in every language; setMiseABlancSiZero(true)
			// at the end blanks zero values.
			WDObjet masque=new WDChaineU(ContextHolder.getString("0", "0", "0", "0"));V0.a(masque.getString());
			super.setLibelle(ContextHolder.getString("Partage","Aktie","Share","Share"));
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			// The caption box, 84x29 at (9, 104), is vertically aligned with the share images on
			// the row at y 93–94.
			super.setPositionInitiale(9, 104);
			super.setTailleInitiale(84, 29);
			super.setPlan(0);
			ViewHelper.setHorizontalGravity(a1, 0);
			ViewHelper.setVerticalGravity(a1, 0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			H0 = 0;
			J0 = 0;
			f0 = true;
			super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -8.0d, 1), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 131072, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Title label at the top of the window; like the caption it has no listeners, and it uses a
	 * larger serif font than the other labels.
	 */
	public class GWDLIB_SansNom1 extends WDLibelle
	{
		public void activerEcoute()
		{
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2798447872328835326L);
			super.setChecksum("2138160089");
			e_2 = 3;
			i_3 = "LIB_SansNom1";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			super.setTypeSaisie(0);
			WDObjet masque=new WDChaineU(ContextHolder.getString("0", "0", "0", "0"));V0.a(masque.getString());
			super.setLibelle(ContextHolder.getString("ACME","ACME","ACME","ACME"));
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			// At (28, 17) with width 249 it spans x 28 to 277, centered in the 320-wide window
			// with 28 and 43 margins left and right.
			super.setPositionInitiale(28, 17);
			super.setTailleInitiale(249, 50);
			super.setPlan(0);
			ViewHelper.setHorizontalGravity(a1, 1);
			ViewHelper.setVerticalGravity(a1, 1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			H0 = 0;
			J0 = 0;
			f0 = true;
			super.setStyleLibelle(12583104, creerPolice_GEN("Droid Serif", -19.0d, 1), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Ad banner; getTailleBanniere and setTailleInitiale both use 320x50, the full window width,
	 * so editing one size without the other makes them disagree.
	 */
	public class GWDPUB_SansNom1 extends WDChampPub
	{
		public void activerEcoute()
		{
		}
	
		@Override
		public int getTailleBanniere()
		{
			// The requested banner size is passed to the base class's calculerTailleBanniere,
			// which produces the value actually returned.
			return super.calculerTailleBanniere(320, 50);
		}
	
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2793547743033515197L);
			super.setChecksum("1029746500");
			e_2 = 93;
			i_3 = "PUB_SansNom1";
			super.setBulle(ContextHolder.getString("", "", "", ""));
			g0 = ContextHolder.getString("", "", "", "");
			h0 = "";
			p_2 = 0;
			setEtat(0);
			// The banner spans y 189 to 239, between the share row, which ends near y 134, and the
			// close button starting at y 247.
			super.setPositionInitiale(0, 189);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			H0 = 0;
			J0 = 0;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 15269887, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Activity for this window; it is static, so it has no enclosing instance and must reach the
	 * window through the project singleton's mWD_FEN_Auteur.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur;
		}
	}
	
	
	/**
	 * Sets the window's own properties, then for each control calls initialiserObjet and registers
	 * it in v1 under its name, and calls terminerInitialisation only after all eight are done.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2791345927817957112L);
		super.setChecksum("801197766");
		i_3 = "FEN_Auteur";
		e_2 = 1;
		super.setBulle(ContextHolder.getString("", "", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0 = ContextHolder.getString("", "", "", "");
		h0 = "";
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 320x295 size is what every control position above is laid out against; the button's
		// bottom edge at y 283 is the lowest content.
		super.setTailleInitiale(320, 295);
		super.setTitre(ContextHolder.getString("Auteur","Auteur","Auteur","Auteur"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		c1 = 1;
		r_2 = true;
		N1 = 0;
		super.setImageFond(ContextHolder.getString("", "", "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		
		activerEcoute();
		// Each control is initialized before it is registered, so v1 never holds a half-configured
		// control; a control added to creerChamps also needs its pair of lines here.
		mWD_IMG_SansNom5.initialiserObjet();
		v1.a("IMG_SansNom5", mWD_IMG_SansNom5);
		mWD_IMG_SansNom6.initialiserObjet();
		v1.a("IMG_SansNom6", mWD_IMG_SansNom6);
		mWD_IMG_SansNom7.initialiserObjet();
		v1.a("IMG_SansNom7", mWD_IMG_SansNom7);
		mWD_IMG_SansNom8.initialiserObjet();
		v1.a("IMG_SansNom8", mWD_IMG_SansNom8);
		mWD_LIB_Partage.initialiserObjet();
		v1.a("LIB_Partage", mWD_LIB_Partage);
		mWD_BTN_Fermer.initialiserObjet();
		v1.a("BTN_Fermer", mWD_BTN_Fermer);
		mWD_PUB_SansNom1.initialiserObjet();
		v1.a("PUB_SansNom1", mWD_PUB_SansNom1);
		mWD_LIB_SansNom1.initialiserObjet();
		v1.a("LIB_SansNom1", mWD_LIB_SansNom1);
		terminerInitialisation();
	}
	
	public void activerEcoute()
	{
	}
	
	@Override
	public void creerChamps()
	{
		mWD_IMG_SansNom5 = new GWDIMG_SansNom5();
		mWD_IMG_SansNom6 = new GWDIMG_SansNom6();
		mWD_IMG_SansNom7 = new GWDIMG_SansNom7();
		mWD_IMG_SansNom8 = new GWDIMG_SansNom8();
		mWD_LIB_Partage = new GWDLIB_Partage();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
	}
	
	/**
	 * The element set and the project resolve through the same singleton that the close button and
	 * the activity use.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Both the element set and the project are the same object, GWDP_5000_Love_SMS_Messages.instance.
		return GWDP_5000_Love_SMS_Messages.instance;
	}
	
	@Override
	public WDProjet getProjet()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}
	
	/**
	 * This override and the ones that follow return constants, so the window's theme, night mode,
	 * scrollbar, bars, title bar and maximized settings are fixed in code and change only by
	 * editing these returns.
	 */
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
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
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
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * Replaces the shared WDVarNonAllouee.ref placeholder with a fresh string holding the package
	 * name and registers it as the global "gNomApk"; the parametres array is ignored.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		vWD_gNomApk=new WDChaineU();
		// This string is what the share handlers place after "id=" in the store URL, so it must
		// match the published package for the shared links to point at this app.
		vWD_gNomApk.setValeur("com.example.Love_SMS_Messages_15000");super.ajouterVariableGlobale("gNomApk", vWD_gNomApk);
	}
	
	/**
	 * The empty string means no template name is supplied for this window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	
	/**
	 * Each field is null until creerChamps runs and is set once there; initialiserObjet and the
	 * project's references rely on these exact instances.
	 */
	public GWDIMG_SansNom5 mWD_IMG_SansNom5;
	public GWDIMG_SansNom6 mWD_IMG_SansNom6;
	public GWDIMG_SansNom7 mWD_IMG_SansNom7;
	public GWDIMG_SansNom8 mWD_IMG_SansNom8;
	public GWDLIB_Partage mWD_LIB_Partage;
	public GWDBTN_Fermer mWD_BTN_Fermer;
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	/**
	 Variable globale GWDFFEN_Auteur.gNomApk
	*/
	public WDObjet vWD_gNomApk = WDVarNonAllouee.ref;
}
