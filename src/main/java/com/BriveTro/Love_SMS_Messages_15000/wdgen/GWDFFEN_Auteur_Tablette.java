/*
 * Builds a maximised window with four clickable share icons, a "Partage" caption, a large title
 * caption, an ad banner and a close button. creerChamps allocates every control object first.
 * initialiserObjet then sets the window's own properties, initialises each control in turn,
 * registers it in v1 under its name, and ends with terminerInitialisation. declarerGlobale stores
 * the package id in vWD_gNomApk. Each of the four image click handlers appends that id to a base
 * share URL and passes the text to TextActions.executeWithText, showing an info dialog if the
 * error flag is raised.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import app.resources.ContextHolder;

import app.strings.CoreBridge;
import app.strings.DialogFacade;
import app.strings.TextActions;
import app.strings.WindowActions;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;

/**
 * The control classes below are non-static inner classes, so each one reaches this window through
 * GWDFFEN_Auteur_Tablette.this and can only be built from an instance, which is what creerChamps
 * does.
 */
public class GWDFFEN_Auteur_Tablette extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Must run before initialiserObjet, which dereferences all eight of these fields. To add a
	 * control, it needs a field here, a call to its initialiserObjet and a v1 registration, all
	 * kept in the same order.
	 */
	@Override
	public void creerChamps()
	{
		mWD_IMG_SansNom5	 = new GWDIMG_SansNom5();
		mWD_IMG_SansNom6	 = new GWDIMG_SansNom6();
		mWD_IMG_SansNom7	 = new GWDIMG_SansNom7();
		mWD_IMG_SansNom8	 = new GWDIMG_SansNom8();
		mWD_LIB_Partage	 = new GWDLIB_Partage();
		mWD_PUB_SansNom1	 = new GWDPUB_SansNom1();
		mWD_BTN_Fermer1	 = new GWDBTN_Fermer1();
		mWD_LIB_SansNom1	 = new GWDLIB_SansNom1();
	}


	@Override
	public void initialiserObjet()
	{
		super.setQuid(2793964389460774493l);
		super.setChecksum("1275957037");
		i_3="FEN_Auteur_Tablette";
		e_2=1;
		super.setBulle(ContextHolder.getString("", "",  "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0=ContextHolder.getString("", "",  "", "");
		h0="";
		super.setCouleur(0);
		// The same 0xe8ffff background value is passed again as a colour argument to the ad
		// banner's frame, so both need changing together to keep the colours matched.
		super.setCouleurFond(0xe8ffff);
		super.setPositionInitiale(0, 0);
		// 597 by 575 is the design size the control coordinates are laid out in. For example, the
		// ad banner spans x 8 to 592, and the close button's bottom edge sits at 487 + 58 = 545,
		// both inside this area.
		super.setTailleInitiale(597, 575);
		super.setTitre(ContextHolder.getString("Auteur", "Auteur",  "Auteur", "Auteur"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		c1=1;
		r_2=true;
		N1=0;
		super.setImageFond(ContextHolder.getString("", "",  "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window-level activerEcoute is empty, so this call registers nothing here; each
		// clickable control registers its own listener in its initialiserObjet.
		this.activerEcoute();
		// Each control is initialised before it is added to v1. The key string matches the name
		// that control writes into i_3 during its own setup, so renaming one means updating both
		// places.
		mWD_IMG_SansNom5.initialiserObjet();
		v1.a("IMG_SansNom5",mWD_IMG_SansNom5);
		mWD_IMG_SansNom6.initialiserObjet();
		v1.a("IMG_SansNom6",mWD_IMG_SansNom6);
		mWD_IMG_SansNom7.initialiserObjet();
		v1.a("IMG_SansNom7",mWD_IMG_SansNom7);
		mWD_IMG_SansNom8.initialiserObjet();
		v1.a("IMG_SansNom8",mWD_IMG_SansNom8);
		mWD_LIB_Partage.initialiserObjet();
		v1.a("LIB_Partage",mWD_LIB_Partage);
		mWD_PUB_SansNom1.initialiserObjet();
		v1.a("PUB_SansNom1",mWD_PUB_SansNom1);
		mWD_BTN_Fermer1.initialiserObjet();
		v1.a("BTN_Fermer1",mWD_BTN_Fermer1);
		mWD_LIB_SansNom1.initialiserObjet();
		v1.a("LIB_SansNom1",mWD_LIB_SansNom1);
		// Called only after every control has been initialised and registered, so the window
		// finishes setup with all eight controls already in v1.
		super.terminerInitialisation();
	}


	public void activerEcoute()
	{
	}


	/**
	 * The activity does not own a window. It returns whatever the project singleton holds in
	 * mWD_FEN_Auteur_Tablette, so that field decides which window instance this activity shows.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		public fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur_Tablette;
		}
	}


	/**
	 * Rightmost of the four 68-pixel share icons on the row at y 192. A click builds a mailto link
	 * whose body carries the store page address.
	 */
	public class GWDIMG_SansNom5 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void activerEcoute()
		{
			// Turns on click listening. It is invoked as the last step before
			// terminerInitialisation in initialiserObjet, so clicks are only wired once all
			// properties are set.
			super.activerEcouteurClic();
		}


		/**
		 * With gNomApk set to "com.samplemaker.Love_SMS_Messages_15000", the text handed to
		 * executeWithText is the mailto prefix followed by
		 * "...details?id=com.samplemaker.Love_SMS_Messages_15000". Nothing else is appended for
		 * this icon.
		 */
		public void clicSurBoutonGauche()
		{
			// ** Code Cliquer sur le champ**
			TextActions.executeWithText( new fr.pcsoft.wdjava.core.types.WDChaineU( "mailto:?subject=J'ai aim\u00e9...&body=Je te recommande cette application andro\u00efde: https://play.google.com/store/apps/details?id=" ).opPlus( vWD_gNomApk ).getString() );
			// The error flag is read immediately after the call. A reported failure is shown in an
			// info dialog holding the core error message; on success nothing more happens.
			if( fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean() )
			{
				DialogFacade.showInfo( CoreBridge.getErrorMessage().getString() );
			}
			// ** Fin de Code Cliquer sur le champ**
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window before any other property is set.
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2793964389460905565l);
			super.setChecksum("1269744748");
			i_3="IMG_SansNom5";
			e_2=30001;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setLibelle(ContextHolder.getString("", "",  "", ""));
			super.setMenuContextuelSysteme();
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			z=false;
			p_2=0;
			setEtat(0);
			// The icon spans x 494 to 562. The four icons step left by 108 each (494, 386, 278,
			// 170), which leaves a 40-pixel gap between neighbours.
			super.setPositionInitiale(494, 192);
			super.setTailleInitiale(68, 68);
			g1=ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\mail.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			// Altitudes run 1 to 8 in the same order the controls are created, one value per
			// control.
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1=1;
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			D0=false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			H0=0;
			J0=0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x2d2d2d, creerPolice_GEN("Verdana", -8, 0), -1, 0, 0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0x20000, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Second icon from the right, at x 386. A click opens a web share URL with the store page
	 * address appended.
	 */
	public class GWDIMG_SansNom6 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		/**
		 * The built text is the sharer prefix followed directly by the package id, for example
		 * "...details?id=com.samplemaker.Love_SMS_Messages_15000". Failures go through the same
		 * error-flag check used by the other icons.
		 */
		public void clicSurBoutonGauche()
		{
			// ** Code Cliquer sur le champ**
			TextActions.executeWithText( new fr.pcsoft.wdjava.core.types.WDChaineU( "https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=" ).opPlus( vWD_gNomApk ).getString() );
			if( fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean() )
			{
				DialogFacade.showInfo( CoreBridge.getErrorMessage().getString() );
			}
			// ** Fin de Code Cliquer sur le champ**
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2793964389460971101l);
			super.setChecksum("1269810284");
			i_3="IMG_SansNom6";
			e_2=30001;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setLibelle(ContextHolder.getString("", "",  "", ""));
			super.setMenuContextuelSysteme();
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			z=false;
			p_2=0;
			setEtat(0);
			super.setPositionInitiale(386, 192);
			super.setTailleInitiale(68, 68);
			g1=ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\facebook-logo.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1=1;
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			D0=false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			H0=0;
			J0=0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x2d2d2d, creerPolice_GEN("Verdana", -8, 0), -1, 0, 0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0x20000, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Third icon, at x 278. Unlike the mail and sharer icons, its URL gets one more fixed
	 * parameter after the id.
	 */
	public class GWDIMG_SansNom7 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		/**
		 * With the id shown in declarerGlobale, the result ends
		 * "...details?id=com.samplemaker.Love_SMS_Messages_15000&hl=fr". opPlus is chained, so the
		 * order of the parts is the order of the calls.
		 */
		public void clicSurBoutonGauche()
		{
			// ** Code Cliquer sur le champ**
			TextActions.executeWithText( new fr.pcsoft.wdjava.core.types.WDChaineU( "https://plus.google.com/share?url=https://play.google.com/store/apps/details?id=" ).opPlus( vWD_gNomApk ).opPlus( "&hl=fr" ).getString() );
			if( fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean() )
			{
				DialogFacade.showInfo( CoreBridge.getErrorMessage().getString() );
			}
			// ** Fin de Code Cliquer sur le champ**
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2793964389461167709l);
			super.setChecksum("1270006892");
			i_3="IMG_SansNom7";
			e_2=30001;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setLibelle(ContextHolder.getString("", "",  "", ""));
			super.setMenuContextuelSysteme();
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			z=false;
			p_2=0;
			setEtat(0);
			super.setPositionInitiale(278, 192);
			super.setTailleInitiale(68, 68);
			g1=ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\gplus.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1=1;
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			D0=false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			H0=0;
			J0=0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x2d2d2d, creerPolice_GEN("Verdana", -8, 0), -1, 0, 0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0x20000, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Leftmost icon, at x 170, just right of the "Partage" caption.
	 */
	public class GWDIMG_SansNom8 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		public void clicSurBoutonGauche()
		{
			// ** Code Cliquer sur le champ**
			TextActions.executeWithText( new fr.pcsoft.wdjava.core.types.WDChaineU( "https://twitter.com/intent/tweet/?url=https://play.google.com/store/apps/details?id=" ).opPlus( vWD_gNomApk ).opPlus( "&text=Je recommande cette application andro\u00efde que j'ai aim\u00e9e&via=Andro\u00efde" ).getString() );
			if( fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean() )
			{
				DialogFacade.showInfo( CoreBridge.getErrorMessage().getString() );
			}
			// ** Fin de Code Cliquer sur le champ**
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2793964389461233245l);
			super.setChecksum("1270072428");
			i_3="IMG_SansNom8";
			e_2=30001;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setLibelle(ContextHolder.getString("", "",  "", ""));
			super.setMenuContextuelSysteme();
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			z=false;
			p_2=0;
			setEtat(0);
			super.setPositionInitiale(170, 192);
			super.setTailleInitiale(68, 68);
			g1=ContextHolder.getString("E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg",  "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg", "E:\\PROJET\\Mes Projets Mobile\\TRAITER 26\\ABST\\15000+ Love SMS Messages\\twitter.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			h1=1;
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			D0=false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			H0=0;
			J0=0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x2d2d2d, creerPolice_GEN("Verdana", -8, 0), -1, 0, 0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0x20000, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Static caption that labels the icon row. Its activerEcoute is empty, so it takes no clicks.
	 */
	public class GWDLIB_Partage extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2793964389461298781l);
			super.setChecksum("1270135684");
			i_3="LIB_Partage";
			e_2=3;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setTypeSaisie(0);
			// V0, the label's display mask, receives the string "0"; setMiseABlancSiZero further
			// down blanks zero values.
			V0.a(new fr.pcsoft.wdjava.core.types.WDChaineU(ContextHolder.getString("0", "0",  "0", "0")).getString());
			// Four text variants are supplied, the same pattern every localised string in this
			// window uses.
			super.setLibelle(ContextHolder.getString("Partage", "Aktie",  "Share", "Share"));
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			p_2=0;
			setEtat(0);
			// The caption spans x 36 to 157, ending 13 pixels before the leftmost icon at 170. Its
			// vertical centre, 205 + 45 / 2 = 227.5, lines up with the icons' centre at 192 + 68 /
			// 2 = 226.
			super.setPositionInitiale(36, 205);
			super.setTailleInitiale(121, 45);
			super.setPlan(0);
			// The first gravity argument is 0 here but 1 on the title caption; the two captions
			// differ only in this value among their gravity calls.
			ViewHelper.setHorizontalGravity(a1, 0);
			ViewHelper.setVerticalGravity(a1, 1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			H0=0;
			J0=0;
			f0=true;
			super.setStyleLibelle(0x2d2d2d, creerPolice_GEN("Verdana", -13, 1), 3, 0, 0x808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0x20000, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMiseABlancSiZero(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Ad banner with no listeners of its own. It sits between the icon row, which ends at y 260,
	 * and the close button, which starts at y 487.
	 */
	public class GWDPUB_SansNom1 extends fr.pcsoft.wdjava.ui.champs.pub.WDChampPub
	{
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2793964389461560925l);
			super.setChecksum("1270438868");
			i_3="PUB_SansNom1";
			e_2=93;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			p_2=0;
			setEtat(0);
			// The banner occupies x 8 to 592 and y 353 to 444.
			super.setPositionInitiale(8, 353);
			super.setTailleInitiale(584, 91);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			H0=0;
			J0=0;
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0xf1000000, 0xf3000000, 0xe8ffff, 2, 2, 1, 1), 0, 0, 0, 0);
			this.activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Returns the size computed from the same 584 by 91 passed to setTailleInitiale above;
		 * change both together or the banner size and the control size will disagree.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(584,91);
		}

	}


	/**
	 * The only plain button in the window. It closes the window when clicked.
	 */
	public class GWDBTN_Fermer1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		/**
		 * Closes the window the project singleton holds in mWD_FEN_Auteur_Tablette, not
		 * GWDFFEN_Auteur_Tablette.this, and passes null as the second argument. If that field held
		 * another instance, that instance would be the one closed.
		 */
		public void clicSurBoutonGauche()
		{
			// ** Code Cliquer sur le champ**
			WindowActions.closeWindow(GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur_Tablette, null);
			// ** Fin de Code Cliquer sur le champ**
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2798452648419367634l);
			super.setChecksum("-2069906483");
			i_3="BTN_Fermer1";
			e_2=4;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setLibelle(ContextHolder.getString("Fermer", "Close",  "Schließen", "Close"));
			super.setMenuContextuelSysteme();
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			z=true;
			p_2=0;
			setEtat(0);
			// The button spans x 208 to 408 and y 487 to 545, below the ad banner.
			super.setPositionInitiale(208, 487);
			super.setTailleInitiale(200, 58);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			// This is the only control in the window given a tab number.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			e1=false;
			H0=0;
			J0=0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(ContextHolder.getString("", "",  "", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -16, 0), 0, 0x808080);
			creerPolice_GEN("MS Shell Dlg", -16, 0);
			super.setStyleLibelleSurvol(0x808080);
			creerPolice_GEN("MS Shell Dlg", -16, 0);
			super.setStyleLibelleEnfonce(0xffffff);
			// Rest, hover and pressed frames are built with identical arguments, so the frame does
			// not change between states; only the label colour differs, set by the three style
			// calls above.
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27, 0xf4000000, 0, 0xc000c0, 10, 10, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27, 0xf4000000, 0x0, 0xc000c0, 10, 10, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27, 0xf4000000, 0x0, 0xc000c0, 10, 10, 1, 1));
			super.setImageFond9Images(24, 31, 8, 8);
			super.setImageFond(ContextHolder.getString("", "",  "", ""), 1, 0, 2, 6);
			super.setParamAnimationChamp( 42, 1, 200);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Large title caption at the top of the window. It spans x 101 to 486 and y 25 to 141, and its
	 * text colour 0xc000c0 matches the close button frame colour.
	 */
	public class GWDLIB_SansNom1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void activerEcoute()
		{
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur_Tablette.this.getWDFenetreThis());
			super.setQuid(2798452648419760881l);
			super.setChecksum("-2069513692");
			i_3="LIB_SansNom1";
			e_2=3;
			super.setBulle(ContextHolder.getString("", "",  "", ""));
			super.setTypeSaisie(0);
			V0.a(new fr.pcsoft.wdjava.core.types.WDChaineU(ContextHolder.getString("0", "0",  "0", "0")).getString());
			super.setLibelle(ContextHolder.getString("ACME", "ACME",  "ACME", "ACME"));
			g0=ContextHolder.getString("", "",  "", "");
			h0="";
			super.setCurseurSouris(0);
			p_2=0;
			setEtat(0);
			super.setPositionInitiale(101, 25);
			super.setTailleInitiale(385, 116);
			super.setPlan(0);
			ViewHelper.setHorizontalGravity(a1, 1);
			ViewHelper.setVerticalGravity(a1, 1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			H0=0;
			J0=0;
			f0=true;
			super.setStyleLibelle(0xc000c0, creerPolice_GEN("Droid Serif", -37, 1), 3, 0, 0x808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 0xe0e0e0, 0x808080, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp( 42, 1, 200);
			super.setMiseABlancSiZero(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Until this runs, vWD_gNomApk holds WDVarNonAllouee.ref. The click handlers read it only when
	 * clicked, after this has replaced it with a string holding the package id, registered under
	 * "gNomApk".
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] poParametre)
	{
		vWD_gNomApk=new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gNomApk.setValeur("com.samplemaker.Love_SMS_Messages_15000");
		super.ajouterVariableGlobale( "gNomApk", vWD_gNomApk );
	}


	/**
	 * The overrides from here on return constants, so they give the same answer on every call. For
	 * example, the window has no title bar (isAvecBarreDeTitre false) and opens maximised
	 * (isMaximisee true).
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	/**
	 * An empty template name is returned, alongside isGabaritSombre returning false.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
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
	// Attributions des variables champ
	public GWDIMG_SansNom5 mWD_IMG_SansNom5;
	/**
	 * These control fields stay null until creerChamps runs; initialiserObjet reaches every
	 * control through them.
	 */
	public GWDIMG_SansNom6 mWD_IMG_SansNom6;
	public GWDIMG_SansNom7 mWD_IMG_SansNom7;
	public GWDIMG_SansNom8 mWD_IMG_SansNom8;
	public GWDLIB_Partage mWD_LIB_Partage;
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	public GWDBTN_Fermer1 mWD_BTN_Fermer1;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;

	// Attributions des variables globales
	public fr.pcsoft.wdjava.core.WDObjet vWD_gNomApk = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * The element set and the project are both the static project instance, the same one used to
	 * reach this window.
	 */
	@Override
	public IWDEnsembleElement getEnsemble() { return GWDP_5000_Love_SMS_Messages.instance; }
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet(){return GWDP_5000_Love_SMS_Messages.instance;}
}
