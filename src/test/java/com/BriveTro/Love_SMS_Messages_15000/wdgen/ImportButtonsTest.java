package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.bridge.AppManager;
import app.dialog.ConsoleMsgHandler;
import app.dialog.DialogManager;
import d.a.a.f0.j.window.OpenableObject;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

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

@RunWith(RobolectricTestRunner.class)
public class ImportButtonsTest
{
	GWDFFEN_Categorie fenetre;
	final List<String> boxes = new ArrayList<String>();

	@Before
	public void start()
	{
		stop();
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		Robolectric.buildActivity(GWDFFEN_Categorie.WDActiviteFenetre.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		fenetre = GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_Categorie;
		DialogManager.instance = new ConsoleMsgHandler()
		{
			@Override
			public int showMessage(int type, String message, int buttons, OpenableObject window, WDCallback callback, boolean blocking)
			{
				boxes.add(type + ":" + message);
				return 1;
			}
		};
	}

	@After
	public void stop()
	{
		AppManager.instance = null;
		WDHF_Contexte.s_courant = null;
		DialogManager.instance = null;
	}

	static void write(String name, String text) throws Exception
	{
		FileOutputStream out = new FileOutputStream(new File(AppManager.instance.fichier, name));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	static List<String> rows(String where)
	{
		SQLiteDatabase base = SQLiteDatabase.openDatabase(new File(AppManager.instance.getDatabaseFile(), "Donnees.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		List<String> rows = new ArrayList<String>();
		Cursor c = base.rawQuery("SELECT ID_Categorie, Categorie, Langue, SMS FROM SMS WHERE " + where + " ORDER BY IDSMS", null);
		while (c.moveToNext())
			rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
		c.close();
		base.close();
		return rows;
	}

	@Test
	public void updateAddsOneGermanRecordPerLineAndImportTheTabSeparatedRecordsWithTheirCategory() throws Exception
	{
		write("SMS_Allemand.txt", "Ich liebe dich\r\nDu bist mein Stern");
		int before = rows("Langue = 'De'").size();
		fenetre.mWD_BTN_Mettre_a_jour_base_de_donnee.getCompPrincipal().performClick();
		List<String> german = rows("Langue = 'De'");
		assertEquals(before + 2, german.size());
		assertTrue(german.get(before).endsWith("|De|Ich liebe dich"));
		assertTrue(german.get(before + 1).endsWith("|De|Du bist mein Stern"));
		assertEquals("[0:Termin\u00e9]", boxes.toString());

		write("statusmessagestable.csv", "Always yours\t1\t\nTere bina\t6\t\nBe mine\t2");
		fenetre.mWD_BTN_Import_Base_de_donne.getCompPrincipal().performClick();
		assertEquals("[1|Love Messages|En|Always yours, 6||Hi|Tere bina, 2|Valentine's day SMS|En|Be mine]",
				rows("SMS IN ('Always yours', 'Tere bina', 'Be mine')").toString());
		assertEquals("[0:Termin\u00e9, 0:Termin\u00e9]", boxes.toString());
	}
}
