/*
 * Walks the app from its launcher through categories, message lists and a message on phone and
 * tablet windows. AppRun drives the launcher, clicks looper rows and builds each activity the app
 * starts, while listed checks a list window's class, title, rows and first-row picture. For
 * German, the launch goes straight to a message list; the test then switches to language 50 and
 * reopens the window for that language. messageRowShowsTheMessageAndCloseReturns opens a message
 * from its row, checks the text and titles it shows, and closes it back to the list.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import app.data.Control;
import app.strings.CoreBridge;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Browsing from the app's start: categories, message list, message, on phone and tablet windows.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest
{
	/**
	 * Rows expected in the message list on the first and the second pass of germanThenHindi.
	 */
	private static final String[] GERMAN = {"Du bist der Grund, warum ich jeden Tag l\u00e4chle.", "Mein Herz geh\u00f6rt dir, heute und f\u00fcr immer."};
	private static final String[] HINDI = {"\u0924\u0941\u092e \u092e\u0947\u0930\u0940 \u092e\u0941\u0938\u094d\u0915\u093e\u0928 \u0915\u0940 \u0935\u091c\u0939 \u0939\u094b\u0964", "\u092e\u0947\u0930\u093e \u0926\u093f\u0932 \u0939\u092e\u0947\u0936\u093e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0939\u0948\u0964"};

	private static GWDP_5000_Love_SMS_Messages projet()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	/**
	 * Checks the activity class, that the title control shows the category, the exact message
	 * rows, and exactly one picture in the first row.
	 */
	private static void listed(Activity ouverte, Class<?> liste, Control titre, WDZoneRepetee messages, String categorie, String... sms)
	{
		assertEquals(liste, ouverte.getClass());
		assertEquals(categorie, titre.getString());
		assertEquals(Arrays.asList(sms), AppRun.rows(messages));
		assertEquals(1, AppRun.pictures(messages, 0));
	}

	@Test
	@Config(qualifiers = "fr")
	public void phoneCategoryRowOpensItsMessagesTitledWithTheCategory()
	{
		AppRun.start();
		// Row 1 of the phone category looper shows two pictures.
		assertEquals(2, AppRun.pictures(projet().mWD_FEN_Categorie.mWD_ZR_Categorie, 1));
		GWDFFEN_ListeSMSSelonCategorie liste = projet().mWD_FEN_ListeSMSSelonCategorie;
		// Clicking row 1 should open the phone list titled Citations romantiques with a single
		// message.
		listed(AppRun.click(projet().mWD_FEN_Categorie.mWD_ZR_Categorie, 1), GWDFFEN_ListeSMSSelonCategorie.WDActiviteFenetre.class, liste.mWD_BTN_Titre, liste.mWD_ZR_ListeSMS,
				"Citations romantiques", "Aimer, ce n'est pas se regarder l'un l'autre, c'est regarder ensemble dans la m\u00eame direction.");
	}

	@Test
	@Config(qualifiers = "en-xlarge")
	public void tabletCategoryRowOpensItsMessagesTitledWithTheCategory()
	{
		AppRun.start();
		// Row 0 of the tablet category looper shows two pictures.
		assertEquals(2, AppRun.pictures(projet().mWD_FEN_Categorie_Tablette.mWD_ZR_Categorie, 0));
		GWDFFEN_ListeSMSSelonCategorie_Tablette liste = projet().mWD_FEN_ListeSMSSelonCategorie_Tablette;
		listed(AppRun.click(projet().mWD_FEN_Categorie_Tablette.mWD_ZR_Categorie, 0), GWDFFEN_ListeSMSSelonCategorie_Tablette.WDActiviteFenetre.class, liste.mWD_BTN_Titre, liste.mWD_ZR_ListeSMS,
				"Love Messages", "You are the reason I smile every day.", "My heart is yours, today and always.");
	}

	/**
	 * On the first pass the launch activity must already be the message list with the German rows.
	 * The phone title is Die Beste Liebe SMS, and the tablet title is empty. The loop then
	 * switches to language 50 and reopens the window for the language. The second pass expects the
	 * Hindi rows, titled The Best Love SMS on the phone and with the other title string on the
	 * tablet.
	 */
	private static void germanThenHindi(boolean tablette)
	{
		Activity ouverte = AppRun.start();
		for (String[] sms : new String[][] {GERMAN, HINDI})
		{
			if (tablette)
			{
				GWDFFEN_ListeSMSSelonCategorie_Tablette liste = projet().mWD_FEN_ListeSMSSelonCategorie_Tablette;
				listed(ouverte, GWDFFEN_ListeSMSSelonCategorie_Tablette.WDActiviteFenetre.class, liste.mWD_BTN_Titre, liste.mWD_ZR_ListeSMS, sms == GERMAN ? "" : "Love SMS Messages \u2665\u2665\u2665", sms);
			}
			else
			{
				GWDFFEN_ListeSMSSelonCategorie liste = projet().mWD_FEN_ListeSMSSelonCategorie;
				listed(ouverte, GWDFFEN_ListeSMSSelonCategorie.WDActiviteFenetre.class, liste.mWD_BTN_Titre, liste.mWD_ZR_ListeSMS, sms == GERMAN ? "Die Beste Liebe SMS" : "The Best Love SMS", sms);
			}
			CoreBridge.setLanguage(50);
			GWDCPCOL_ProceduresGlobales.fWD_ouvreFenetreSelonLangue();
			// Builds the activities that the reopen started and takes the last one still open as
			// the window for the next pass.
			ouverte = AppRun.shown();
		}
	}

	@Test
	@Config(qualifiers = "de")
	public void phoneGermanAndHindiOpenTheirMessagesAtOnce()
	{
		germanThenHindi(false);
	}

	@Test
	@Config(qualifiers = "de-xlarge")
	public void tabletGermanAndHindiOpenTheirMessagesAtOnce()
	{
		germanThenHindi(true);
	}

	/**
	 * Reads the text of row 1 before clicking it, so it can be compared with what the message
	 * window shows.
	 */
	private static void messageRowShowsTheMessageAndCloseReturns(Activity liste, WDFenetre fenetreListe, WDZoneRepetee messages, WDObjet titre, boolean tablette)
	{
		String message = AppRun.rows(messages).get(1);
		Activity sms = AppRun.click(messages, 1);
		assertEquals(tablette ? GWDFFEN_SMS_Tablette.WDActiviteFenetre.class : GWDFFEN_SMS.WDActiviteFenetre.class, sms.getClass());
		WDChampSaisieMultiLigne saisie = tablette ? projet().mWD_FEN_SMS_Tablette.mWD_SAI_Sms : projet().mWD_FEN_SMS.mWD_SAI_Sms;
		Control fermer = tablette ? projet().mWD_FEN_SMS_Tablette.mWD_IMG_Fermer : projet().mWD_FEN_SMS.mWD_IMG_Fermer;
		// The message field must hold that row's text, and both its label and the global
		// vWD_gsTitre must equal the looper's title attribute.
		assertEquals(message, saisie.X0.getText().toString());
		assertEquals(titre.getString(), saisie.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertEquals(titre.getString(), GWDP_5000_Love_SMS_Messages.vWD_gsTitre.getString());
		assertNotNull(((ImageView) fermer.getCompPrincipal()).getDrawable());
		// Closing must finish only the message activity, leaving the list activity running and its
		// window open and shown.
		fermer.getCompPrincipal().performClick();
		assertTrue(sms.isFinishing());
		assertFalse(liste.isFinishing());
		assertTrue(fenetreListe.estOuverteEtAffichee());
	}

	@Test
	@Config(qualifiers = "fr")
	public void phoneMessageRowOpensTheSmsWindowAndCloseReturnsToTheList()
	{
		AppRun.start();
		GWDFFEN_ListeSMSSelonCategorie liste = projet().mWD_FEN_ListeSMSSelonCategorie;
		// The list activity opened by category row 0 is passed in, so the check can confirm it
		// survives closing the message.
		messageRowShowsTheMessageAndCloseReturns(AppRun.click(projet().mWD_FEN_Categorie.mWD_ZR_Categorie, 0), liste, liste.mWD_ZR_ListeSMS, liste.mWD_ZR_ListeSMS.mWD_ATT_Titre, false);
	}

	@Test
	@Config(qualifiers = "en-xlarge")
	public void tabletMessageRowOpensTheSmsWindowAndCloseReturnsToTheList()
	{
		AppRun.start();
		GWDFFEN_ListeSMSSelonCategorie_Tablette liste = projet().mWD_FEN_ListeSMSSelonCategorie_Tablette;
		messageRowShowsTheMessageAndCloseReturns(AppRun.click(projet().mWD_FEN_Categorie_Tablette.mWD_ZR_Categorie, 0), liste, liste.mWD_ZR_ListeSMS, liste.mWD_ZR_ListeSMS.mWD_ATT_Titre, true);
	}
}
