/*
 * Opens the author window after a normal launch and checks its share links and close button.
 * Before each test, the launcher runs, every activity it started is drained, and the author window
 * is opened with no arguments. Its activity is then built from the intent that the opening
 * started. The tests check that the four share images show pictures, that clicking the second one
 * starts a view intent for the expected link, that the link shows up in an alert message when no
 * activity can open it, and that the close button closes the window.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import app.bridge.AppManager;
import app.data.Control;
import app.strings.WindowActions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AuthorWindowTest
{
	/**
	 * The link that the second share image is expected to open.
	 */
	private static final String FACEBOOK = "https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.example.Love_SMS_Messages_15000";

	private GWDFFEN_Auteur auteur;
	private Application app;

	@Before
	public void openAuthor()
	{
		AppManager.instance = null;
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		app = RuntimeEnvironment.getApplication();
		// The empty loop drains the intents started by the launcher, so the next one read belongs
		// to the author window.
		while (shadowOf(app).getNextStartedActivity() != null)
			;
		auteur = GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Auteur;
		WindowActions.openWindowWithArgs(auteur, null);
		Robolectric.buildActivity(GWDFFEN_Auteur.WDActiviteFenetre.class, shadowOf(app).getNextStartedActivity()).setup();
	}

	@Test
	public void aShareImageOpensItsLink()
	{
		for (Control partage : new Control[] {auteur.mWD_IMG_SansNom5, auteur.mWD_IMG_SansNom6, auteur.mWD_IMG_SansNom7, auteur.mWD_IMG_SansNom8})
			assertNotNull(partage.getName(), ((ImageView) partage.getCompPrincipal()).getDrawable());
		auteur.mWD_IMG_SansNom6.getCompPrincipal().performClick();
		Intent vue = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vue.getAction());
		assertEquals(FACEBOOK, vue.getDataString());
	}

	@Test
	public void aLinkThatCannotOpenShowsTheErrorInABox()
	{
		// With activity checking on, Robolectric throws when no activity resolves the intent, so
		// the click must show the error in a dialog instead.
		shadowOf(app).checkActivities(true);
		auteur.mWD_IMG_SansNom6.getCompPrincipal().performClick();
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.contains(FACEBOOK));
	}

	@Test
	public void closeClosesTheWindow()
	{
		// The window must be open and shown before the click for the check after it to mean
		// anything.
		assertTrue(auteur.estOuverteEtAffichee());
		auteur.mWD_BTN_Fermer.getCompPrincipal().performClick();
		assertFalse(auteur.estOuverteEtAffichee());
	}
}
