/*
 * On dismissal, passes the dialog's context to WDMsgBoxManagerImpl.a. When notifyResult is set, it
 * also posts results[0] as a message code to the ThreadUtil handler. Because the array is held by
 * reference, whatever was written into results[0] before dismissal is the value sent.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;

import app.async.ThreadUtil;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class DismissHandler implements DialogInterface.OnDismissListener {

    public final WDMsgBoxManagerImpl manager;
    public final Dialog dialog;
    public final boolean notifyResult;
    public final int[] results;

    public DismissHandler(WDMsgBoxManagerImpl manager, Dialog dialog, boolean notifyResult, int[] results) {
        this.manager = manager;
        this.dialog = dialog;
        this.notifyResult = notifyResult;
        this.results = results;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        WDMsgBoxManagerImpl.a(manager, dialog.getContext());
        if (notifyResult) {
            Message.obtain(ThreadUtil.getHandler(), results[0]).sendToTarget();
        }
    }
}
