/*
 * Runnable that shows the dialog when it runs, so the show can be queued onto whichever thread the
 * poster chooses.
 */
package app.dialog;

import android.app.Dialog;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class ShowDialogTask implements Runnable {

    public final Dialog dialog;

    public ShowDialogTask(WDMsgBoxManagerImpl manager, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.show();
    }
}
