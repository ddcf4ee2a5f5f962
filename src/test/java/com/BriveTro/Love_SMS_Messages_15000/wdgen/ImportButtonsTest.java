/*
 * Robolectric tests for the two import buttons of the category window, checked against the SQLite
 * file Donnees.db. Before each test the launcher activity is built, and then the category window
 * activity is built from the intent the launcher started. The window object is then taken from the
 * project instance. The helpers write input files into AppManager.instance.fichier, read rows back
 * in IDSMS order, and check that the latest alert dialog says "Terminé". The global singletons are
 * cleared before and after each test.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.bridge.AppManager;
import app.dialog.DialogManager;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ImportButtonsTest
{
	/**
	 * Window under test, set by start() from the project instance once its activity is built.
	 */
	GWDFFEN_Categorie fenetre;

	@Before
	public void start()
	{
		// Clears the singletons first, so the launcher starts from the same empty state that
		// stop() leaves.
		stop();
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		// Robolectric only records the intent the launcher starts and does not run it, so the
		// window activity is built here from that recorded intent.
		Robolectric.buildActivity(GWDFFEN_Categorie.WDActiviteFenetre.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		fenetre = GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
	}

	@After
	public void stop()
	{
		AppManager.instance = null;
		WDHF_Contexte.s_courant = null;
		DialogManager.instance = null;
	}

	/**
	 * Needs start() to have run so AppManager.instance is set. FileOutputStream truncates any file
	 * already there, so each call replaces the whole input.
	 */
	static void write(String name, String text) throws Exception
	{
		FileOutputStream out = new FileOutputStream(new File(AppManager.instance.fichier, name));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	/**
	 * The where text is pasted into the SQL as is. Each row comes back as
	 * "ID_Categorie|Categorie|Langue|SMS", and a NULL column shows as "null".
	 */
	static List<String> rows(String where)
	{
		// Opens its own read-only connection to the app's database file, so it sees only what the
		// buttons have written.
		SQLiteDatabase base = SQLiteDatabase.openDatabase(new File(AppManager.instance.getDatabaseFile(), "Donnees.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		List<String> rows = new ArrayList<String>();
		Cursor c = base.rawQuery("SELECT ID_Categorie, Categorie, Langue, SMS FROM SMS WHERE " + where + " ORDER BY IDSMS", null);
		while (c.moveToNext())
			rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
		c.close();
		base.close();
		return rows;
	}

	/**
	 * Dismissing the dialog matters: if a later click showed no new dialog, getLatestAlertDialog
	 * would still return this one, now not showing, and the check would fail.
	 */
	static void assertDoneBox()
	{
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		assertEquals("Termin\u00e9", shadowOf(box).getMessage().toString());
		box.dismiss();
	}

	@Test
	public void updateAddsOneGermanRecordPerLineAndImportTheTabSeparatedRecordsWithTheirCategory() throws Exception
	{
		// Two CRLF-separated lines are expected to become two German records.
		write("SMS_Allemand.txt", "Ich liebe dich\r\nDu bist mein Stern");
		// Counting first keeps the test independent of how many German rows the base already
		// holds.
		int before = rows("Langue = 'De'").size();
		fenetre.mWD_BTN_Mettre_a_jour_base_de_donnee.getCompPrincipal().performClick();
		List<String> german = rows("Langue = 'De'");
		assertEquals(before + 2, german.size());
		// The new rows sort after the old ones by IDSMS, so index before is the first line of the
		// file.
		assertTrue(german.get(before).endsWith("|De|Ich liebe dich"));
		assertTrue(german.get(before + 1).endsWith("|De|Du bist mein Stern"));
		assertDoneBox();

		// Each line holds a message, a category id and an empty last field, separated by tabs.
		// Traced against the expected rows: id 1 gives "Love Messages"/En, 6 gives an empty
		// category with Hi, and 2 gives "Valentine's day SMS"/En.
		write("statusmessagestable.csv", "Always yours\t1\t\nTere bina\t6\t\nBe mine\t2");
		fenetre.mWD_BTN_Import_Base_de_donne.getCompPrincipal().performClick();
		assertEquals("[1|Love Messages|En|Always yours, 6||Hi|Tere bina, 2|Valentine's day SMS|En|Be mine]",
				rows("SMS IN ('Always yours', 'Tere bina', 'Be mine')").toString());
		assertDoneBox();
	}

	@Test
	public void aMissingFileIsReportedAsANonFatalErrorAndEachButtonRunsToItsEnd()
	{
		// Neither input file is written in this test, so each button meets a missing file.
		for (WDBouton bouton : new WDBouton[] {fenetre.mWD_BTN_Mettre_a_jour_base_de_donnee, fenetre.mWD_BTN_Import_Base_de_donne})
		{
			// Reset before each click, so the 1 checked below comes from that click alone.
			WDContexte.getInstance().errorCode = 0;
			bouton.getCompPrincipal().performClick();
			// An error code of 1 followed by the "Terminé" box shows that the missing file is
			// reported but does not stop the procedure.
			assertEquals(1, WDContexte.getInstance().errorCode);
			assertDoneBox();
		}
	}
}
