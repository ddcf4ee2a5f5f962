/*
 * When the dialog is cancelled, stores Boolean.FALSE in the shared holder, so whoever reads that
 * holder afterwards sees a false result.
 */
package app.dialog;

import android.content.DialogInterface;

import app.text.convert.Holder;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class CancelListener implements DialogInterface.OnCancelListener {

    public final Holder holder;

    public CancelListener(WDMsgBoxManagerImpl manager, Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        holder.setValue(Boolean.FALSE);
    }
}
