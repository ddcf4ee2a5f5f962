package app.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Cette classe est utilisée pour afficher un TimePickerDialog avec un titre.
 * Le titre fourni dans la constructeur sera utilisé en priorité.
 *
 */
public class TitledTimePickerDialog extends TimePickerDialog {
	public final String title;
	/**
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param context Le contexte d'exécution
	 * @param listener Le listener à prévenir en cas de changement d'heure
	 * @param hour L'heure à mémoriser.
	 * @param minute Les minutes à mémoriser (de 00 à 59).
	 * @param is24HourView <code>true</code> pour avoir le cadran de 24H ou
	 * <code>false</code> pour l'avoir de 12H.
	 * @param title Le titre à utiliser, <code>null</code> pour en laisser un par défaut.
	 */
	public TitledTimePickerDialog(WDMsgBoxManagerImpl msgHandler, Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView, String title) {
		super(context, listener, hour, minute, is24HourView);
		this.title = title;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(this.title != null ? this.title : title);
	}
}
