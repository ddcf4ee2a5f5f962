package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Listener de choix de date.
 * Il mémorise la date choisie par l'utilisateur pour que cette dernière
 * puisse être utilisée par référence.
 * Les mois fournis par le DatePicker vont de 0 à 11 et sont convertis de 1 à 12.
 *
 */
public class DatePickedListener implements DatePickerDialog.OnDateSetListener {
	/** Le tableau de stockage de la date choisie */
	public final WDDate[] dates;
	
	/**
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param date Le tableau de stockage de la date choisie,
	 * il permet d'accéder à cette date par référence
	 */
	public DatePickedListener(WDMsgBoxManagerImpl msgHandler,WDDate[] date) {
		this.dates = date;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		dates[0] = new WDDate(year, monthOfYear + 1, dayOfMonth);
	}
}
