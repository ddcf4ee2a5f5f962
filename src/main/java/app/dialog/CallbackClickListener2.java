/*
 * Dialog button listener that dismisses the dialog first and then runs the optional callback with
 * no arguments, whichever button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class CallbackClickListener2 implements DialogInterface.OnClickListener {

    public final WDCallback callback;

    public CallbackClickListener2(WDMsgBoxManagerImpl manager, WDCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (callback != null) {
            callback.execute();
        }
    }
}
