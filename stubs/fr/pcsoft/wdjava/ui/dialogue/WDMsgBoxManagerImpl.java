// Stand-in for the framework class fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl: message boxes
// shown as Android dialogs over the current window. A box that asks a choice, shown from the UI thread,
// waits for its answer in a modal message loop; elsewhere it returns its default button.
package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import app.async.ThreadUtil;
import app.dialog.DialogManager;
import app.dialog.DismissHandler;
import app.dialog.ValueSetClickListener;
import app.errorreport.view.ReportFieldMap;
import app.thread.UiThread;
import app.window.OpenableObject;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Most calls reach afficher through showMessage, whose type picks the buttons: 3 gives three, 2
 * and 5 give two, and any other type a lone OK with code 1. afficher puts the buttons in order
 * into the dialog's positive, negative and neutral slots. When it cannot wait or nothing was
 * pressed, it returns the default button's code, clamped so a default of 0 or 9 still indexes the
 * array. pickTime and pickDate return their input unchanged.
 */
public class WDMsgBoxManagerImpl extends DialogManager
{
	public static Activity activiteCourante;

	public static void a(WDMsgBoxManagerImpl manager, Context context)
	{
	}

	/**
	 * Shows a box with the given buttons, each giving its code; returns the code of the button
	 * pressed, or of the default button (from 1) when the box does not wait.
	 */
	public int afficher(String message, String[] boutons, int[] codes, int boutonDefaut, WDCallback callback)
	{
		Activity activite = activiteCourante;
		if (activite != null && !activite.isFinishing())
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activite).setMessage(message).setCancelable(false);
			String titre = getTitle(null);
			if (titre != null && !titre.isEmpty())
				builder.setTitle(titre);
			WDEntier4 resultat = new WDEntier4(0);
			builder.setPositiveButton(boutons[0], new ValueSetClickListener(this, resultat, codes[0], callback));
			if (boutons.length > 1)
				builder.setNegativeButton(boutons[1], new ValueSetClickListener(this, resultat, codes[1], callback));
			if (boutons.length > 2)
				builder.setNeutralButton(boutons[2], new ValueSetClickListener(this, resultat, codes[2], callback));
			AlertDialog dialogue = builder.create();
			boolean modal = boutons.length > 1 && UiThread.isCurrent();
			int[] attente = { ThreadUtil.nextMessageId() };
			dialogue.setOnDismissListener(new DismissHandler(this, dialogue, modal, attente));
			dialogue.show();
			if (modal)
			{
				ThreadUtil.runModalLoop(attente[0]);
				if (resultat.getInt() != 0)
					return resultat.getInt();
			}
		}
		return codes[Math.max(0, Math.min(boutonDefaut - 1, codes.length - 1))];
	}

	@Override
	public int showMessage(int type, String message, int boutonDefaut, OpenableObject fenetre, WDCallback callback, boolean bloquant)
	{
		switch (type)
		{
		case 2:
		case 5:
			return afficher(message, new String[] { "Oui", "Non" }, new int[] { 6, 7 }, boutonDefaut, callback);
		case 3:
			return afficher(message, new String[] { "Oui", "Non", "Annuler" }, new int[] { 6, 7, 2 }, boutonDefaut, callback);
		default:
			return afficher(message, new String[] { "OK" }, new int[] { 1 }, 1, callback);
		}
	}

	@Override
	public void setStatus(String status, int duree)
	{
		if (activiteCourante != null)
			Toast.makeText(activiteCourante, status, Toast.LENGTH_SHORT).show();
	}

	@Override
	public int showDialog(String titre, WDObjet donnees, String[] boutons, int[] codes, int selection, int largeur, int hauteur, String json, int bloquant, int style)
	{
		return afficher(titre, boutons, codes, selection, null);
	}

	@Override
	public boolean confirm(int type, String message)
	{
		return showMessage(5, message, 2, null, null, true) == 6;
	}

	@Override
	public int showChoice(String message, int boutonDefaut, WDCallback callback, boolean bloquant)
	{
		int code = showMessage(3, message, boutonDefaut + 1, null, callback, bloquant);
		return code == 6 ? 1 : code == 7 ? 0 : 2;
	}

	@Override
	public void showInfo(String message, WDCallback callback, boolean bloquant)
	{
		showMessage(0, message, 1, null, callback, bloquant);
	}

	@Override
	public void showWarning(String message, WDCallback callback, boolean bloquant)
	{
		showMessage(1, message, 1, null, callback, bloquant);
	}

	@Override
	public void showQuestion(String message, WDCallback callback, boolean bloquant)
	{
		showMessage(4, message, 1, null, callback, bloquant);
	}

	@Override
	public boolean showYesNo(String message, int boutonDefaut, WDCallback callback, boolean bloquant)
	{
		return showMessage(5, message, boutonDefaut + 1, null, callback, bloquant) == 6;
	}

	@Override
	public int showOptions(String message, int boutonDefaut, WDCallback callback, boolean bloquant)
	{
		return showMessage(2, message, boutonDefaut + 1, null, callback, bloquant) == 6 ? 1 : 0;
	}

	@Override
	public WDHeure pickTime(WDHeure heure, boolean bloquant, String titre)
	{
		return heure;
	}

	@Override
	public WDDate pickDate(WDDate date, String titre)
	{
		return date;
	}

	@Override
	public void showErrorReport(ReportFieldMap rapport)
	{
		showMessage(1, String.valueOf(rapport), 1, null, null, false);
	}
}
