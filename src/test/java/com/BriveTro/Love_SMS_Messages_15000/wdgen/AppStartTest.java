/*
 * Launches the app from its launcher and checks the first window it shows. started asserts that
 * the database file exists in the data folder, the language number, that exactly one notification
 * was posted, the first activity's class and the category rows. It prints the title and rows
 * before the class and row assertions, so they appear even when those assertions fail. Each test
 * sets the device locale, and the size for the tablet case, through Robolectric qualifiers.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import app.bridge.AppManager;
import app.strings.CoreBridge;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app from its launcher on a clean data folder and prints what the first window shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	private static void started(Activity premiere, int langue, Class<?> fenetre, WDZoneRepetee zr, String... categories)
	{
		assertTrue(new File(AppManager.instance.getDatabaseFile(), "Donnees.db").isFile());
		assertEquals(langue, CoreBridge.getLanguage().getInt());
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification must have been posted by startup.
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
		List<String> lignes = AppRun.rows(zr);
		System.out.println(premiere.getTitle() + " (" + premiere.getClass().getName() + ")");
		for (String ligne : lignes)
			System.out.println("  " + ligne);
		assertEquals(fenetre, premiere.getClass());
		assertEquals(Arrays.asList(categories), lignes);
	}

	@Test
	@Config(qualifiers = "fr")
	public void frenchPhoneOpensTheFrenchCategories()
	{
		// A French device is expected to give language number 5 and the phone category window.
		started(AppRun.start(), 5, GWDFFEN_Categorie.WDActiviteFenetre.class, GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie.mWD_ZR_Categorie, "Messages d'amour", "Citations romantiques");
	}

	@Test
	@Config(qualifiers = "en-xlarge")
	public void englishTabletOpensTheEnglishCategoriesInTheTabletWindow()
	{
		// The xlarge qualifier should lead to the tablet category window, and English to language
		// number 3.
		started(AppRun.start(), 3, GWDFFEN_Categorie_Tablette.WDActiviteFenetre.class, GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie_Tablette.mWD_ZR_Categorie, "Love Messages", "Love Quotes");
	}
}
