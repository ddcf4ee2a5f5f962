/*
 * Date picker whose title stays fixed. Every setTitle call, including any made by the picker
 * itself, shows the stored title instead. The passed text is used only when no title was given.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * DatePickerDialog personnalisé.
 * Permet de gérer le titre de la boite de dialogue
 */
public class TitledDatePickerDialog extends DatePickerDialog {

    public final String title;

    public TitledDatePickerDialog(WDMsgBoxManagerImpl manager, Context context, DatePickerDialog.OnDateSetListener callback, int year, int month, int day, String title) {
        super(context, callback, year, month, day);
        this.title = title;
    }

    @Override
    public void setTitle(CharSequence title) {
        // While the super constructor runs, this.title is still null, so any title set during
        // construction passes through unchanged.
        super.setTitle(this.title != null ? this.title : title);
    }
}
