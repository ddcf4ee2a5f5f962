/*
 * Robolectric tests for the left sliding menu of the category window. Before each test the
 * launcher is built and only its first started intent is used to build the category window. Any
 * later intents are drained, and the title button is clicked to open the menu. The tests then
 * click menu entries and check menu visibility, the global language code, and the class of the
 * next started activity. They also check whether the process was killed after the exit
 * confirmation. Afterwards the contexts map that an exit clears is put back.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import app.bridge.AppManager;
import app.context.ModuleContext;
import app.context.ContextManager;
import app.strings.CoreBridge;
import app.strings.WindowActions;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest
{
	/**
	 * Phone category window, set up with its menu already open.
	 */
	private GWDFFEN_Categorie categories;
	/**
	 * Inner window shown in the category window's left sliding menu.
	 */
	private GWDFIFI_MenuGauche menu;

	private static Intent nextStarted()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Returns null when nothing was started, so tests can assert that no window opened.
	 */
	private static String nextWindow()
	{
		Intent intent = nextStarted();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Before
	public void openCategories()
	{
		AppManager.instance = null;
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		// The first intent is kept and all later ones are discarded, so the nextWindow() checks in
		// the tests see only intents their own clicks caused.
		Intent intent = nextStarted();
		while (nextStarted() != null)
			;
		Robolectric.buildActivity(GWDFFEN_Categorie.WDActiviteFenetre.class, intent).setup();
		categories = GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
		menu = (GWDFIFI_MenuGauche) categories.mWD_FEN_Categorie_LeftSliding.fenetreInterne;
		// Every test starts with the menu shown, as titleOpensTheMenuAndItsHeaderClosesIt checks.
		categories.mWD_BTN_Titre.getCompPrincipal().performClick();
	}

	@Test
	public void titleOpensTheMenuAndItsHeaderClosesIt()
	{
		assertTrue(categories.isSlidingMenuVisible(0));
		menu.mWD_BTN_MenuFI.getCompPrincipal().performClick();
		assertFalse(categories.isSlidingMenuVisible(0));
	}

	@Test
	public void theCurrentLanguageOnlyHidesTheMenu()
	{
		// The same starting code 3 is used in the French and German tests, so each language test
		// begins from one known value.
		CoreBridge.setLanguage(3);
		menu.mWD_BTN_LangueAnglaise.getCompPrincipal().performClick();
		assertFalse(categories.isSlidingMenuVisible(0));
		assertNull(nextWindow());
	}

	@Test
	public void frenchReopensTheCategoryList()
	{
		CoreBridge.setLanguage(3);
		menu.mWD_BTN_LangueFrancaise.getCompPrincipal().performClick();
		// The French button moves the code from 3 to 5 and starts the category window again.
		assertEquals(5, CoreBridge.getLanguage().getInt());
		assertEquals(GWDFFEN_Categorie.WDActiviteFenetre.class.getName(), nextWindow());
	}

	@Test
	public void germanOpensTheMessageListAtOnce()
	{
		CoreBridge.setLanguage(3);
		menu.mWD_BTN_LangueAllemand.getCompPrincipal().performClick();
		// The German button sets code 1 and goes straight to the message list, skipping the
		// category list.
		assertEquals(1, CoreBridge.getLanguage().getInt());
		assertEquals(GWDFFEN_ListeSMSSelonCategorie.WDActiviteFenetre.class.getName(), nextWindow());
	}

	@Test
	public void authorOpensTheAuthorWindow()
	{
		menu.mWD_BTN_Auteur.getCompPrincipal().performClick();
		assertEquals(GWDFFEN_Auteur.WDActiviteFenetre.class.getName(), nextWindow());
		assertFalse(categories.isSlidingMenuVisible(0));
	}

	@Test
	public void onTabletsTheMenuOpensTheTabletAuthorWindow()
	{
		GWDFFEN_Categorie_Tablette tablette = GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette;
		// Opening the window only records an intent, so its activity is built from that intent on
		// the next line.
		WindowActions.openWindow(tablette);
		Robolectric.buildActivity(GWDFFEN_Categorie_Tablette.WDActiviteFenetre.class, nextStarted()).setup();
		tablette.mWD_BTN_Titre.getCompPrincipal().performClick();
		assertTrue(tablette.isSlidingMenuVisible(0));
		((GWDFIFI_MenuGauche_Tablette) tablette.mWD_FEN_Categorie_Tablette_LeftSliding.fenetreInterne).mWD_BTN_Auteur.getCompPrincipal().performClick();
		assertEquals(GWDFFEN_Auteur_Tablette.WDActiviteFenetre.class.getName(), nextWindow());
		assertFalse(tablette.isSlidingMenuVisible(0));
	}

	private void exitAnswering(int button)
	{
		// Queued before the click, because the confirmation dialog exists only once Quit is
		// pressed. The runnable runs when the main looper next processes its queue and then
		// presses the chosen dialog button.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
		menu.mWD_BTN_Quitter1.getCompPrincipal().performClick();
	}

	@Test
	public void exitLeavesTheAppOnlyWhenAnsweredYes()
	{
		// Answering No must close the dialog, leave the process alive and keep the category window
		// open.
		exitAnswering(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(categories.estOuverteEtAffichee());
		// Answering Yes must kill the process, as recorded by ShadowProcess, and close the window.
		exitAnswering(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(categories.estOuverteEtAffichee());
	}

	@After
	public void restoreTheContextsThatExitReleases()
	{
		// After an exit has left the map null, a fresh empty map is put back, so later tests that
		// build the app do not meet a null map.
		if (ContextManager.global.contexts == null)
			ContextManager.global.contexts = new HashMap<Class<? extends ModuleContext>, ModuleContext>(6);
	}
}
