package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.AppManager;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as a user does: the launcher, then each window activity that the app starts.
 */
final class AppRun
{
	static Activity start()
	{
		// Static state left by an earlier test would make the launcher reuse an old manager and
		// database context, so both are cleared.
		AppManager.instance = null;
		WDHF_Contexte.s_courant = null;
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		return shown();
	}

	/**
	 * Brings up the activities that the app started since the last call; the last one still open.
	 */
	@SuppressWarnings("unchecked")
	static Activity shown()
	{
		Activity dernier = null;
		Intent intent;
		// Drains every queued intent so each started window gets its own activity. Activities that
		// finish during setup are skipped, so the one returned is still on screen.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			try
			{
				// The class is loaded by name; a name that does not load fails the test.
				Activity activite = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
				if (!activite.isFinishing())
					dernier = activite;
			}
			catch (ClassNotFoundException e)
			{
				throw new AssertionError(e);
			}
		}
		// Null when nothing was started or when every started activity finished at once.
		return dernier;
	}

	/**
	 * The texts of each row as the looper shows them, " | " between fields.
	 */
	static List<String> rows(WDZoneRepetee zr)
	{
		// Each row is built through the adapter rather than read from the screen, so rows that are
		// not laid out are included too.
		AbsListView liste = zr.e2;
		List<String> lignes = new ArrayList<String>();
		for (int i = 0; i < liste.getAdapter().getCount(); i++)
			lignes.add(texts(liste.getAdapter().getView(i, null, liste), new StringBuilder()).toString());
		return lignes;
	}

	/**
	 * The number of pictures that a row of the looper shows.
	 */
	static int pictures(WDZoneRepetee zr, int ligne)
	{
		return pictures(zr.e2.getAdapter().getView(ligne, null, zr.e2));
	}

	private static int pictures(View vue)
	{
		// Only images with a drawable count, and groups are searched recursively; an ImageView
		// with no picture adds nothing.
		int nombre = vue instanceof ImageView && ((ImageView) vue).getDrawable() != null ? 1 : 0;
		if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				nombre += pictures(((ViewGroup) vue).getChildAt(i));
		return nombre;
	}

	private static StringBuilder texts(View vue, StringBuilder texte)
	{
		if (vue instanceof TextView)
			texte.append(texte.length() > 0 ? " | " : "").append(((TextView) vue).getText());
		if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				texts(((ViewGroup) vue).getChildAt(i), texte);
		return texte;
	}

	static Activity click(WDZoneRepetee zr, int ligne)
	{
		AbsListView liste = zr.e2;
		// Position and id are both the row index. The click may start another window, which
		// shown() then brings up.
		liste.performItemClick(liste.getAdapter().getView(ligne, null, liste), ligne, ligne);
		return shown();
	}
}
