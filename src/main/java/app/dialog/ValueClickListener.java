/*
 * Writes 1 into the shared value for the positive button and 0 for any other button. It then
 * dismisses the dialog and passes the value to the optional callback, so the callback runs after
 * the dialog has closed.
 */
package app.dialog;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class ValueClickListener implements DialogInterface.OnClickListener {

    public final WDEntier4 value;
    public final WDCallback callback;

    public ValueClickListener(WDMsgBoxManagerImpl manager, WDEntier4 value, WDCallback callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            value.setValeur(1);
        } else {
            value.setValeur(0);
        }
        dialogInterface.dismiss();
        WDCallback cb = callback;
        if (cb != null) {
            cb.execute(new WDObjet[]{value});
        }
    }
}
