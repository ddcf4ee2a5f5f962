/*
 * Button listener bound to one fixed answer. A click stores newValue in the shared value whatever
 * button was reported, then runs the optional callback with that value. The dialog is dismissed
 * only after the callback returns.
 */
package app.dialog;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class ValueSetClickListener implements DialogInterface.OnClickListener {

    public final WDEntier4 value;
    public final int newValue;
    public final WDCallback callback;

    public ValueSetClickListener(WDMsgBoxManagerImpl manager, WDEntier4 value, int newValue, WDCallback callback) {
        this.value = value;
        this.newValue = newValue;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        value.setValeur(newValue);
        if (callback != null) {
            callback.execute(new WDObjet[]{value});
        }
        dialogInterface.dismiss();
    }
}
