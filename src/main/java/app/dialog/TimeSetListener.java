package app.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Listener de choix d'heure.
 * Il mémorise l'heure choisie par l'utilisateur pour que cette dernière
 * puisse être utilisée par référence.
 *
 */
public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	/** L'heure choisie par l'utilisateur */
	public final WDHeure[] times;
	
	/**
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param time Le tableau de stockage de l'heure choisie,
	 * il permet d'accéder à cette heure par référence
	 */
	public TimeSetListener(WDMsgBoxManagerImpl msgHandler, WDHeure[] time) {
		this.times = time;
	}
	
	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		times[0] = new WDHeure(hour, minute, 0);
	}
}
