/*
 * Listens for a message window to close so it can report the user's answer. On close it passes the
 * window's activity to WDMsgBoxManagerImpl.a, runs the callback, and unregisters itself. For
 * message types 2, 3 and 5, the callback receives a WDEntier4 choice mapped from the window's
 * returned value. Any other type gets a call with no arguments.
 */
package app.dialog;

import app.window.OpenableObject;
import app.window.WindowEventListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public class WindowListener implements WindowEventListener {

    public final WDMsgBoxManagerImpl manager;
    public final WDCallback callback;
    public final int messageType;

    public WindowListener(WDMsgBoxManagerImpl manager, WDCallback callback, int messageType) {
        this.manager = manager;
        this.callback = callback;
        this.messageType = messageType;
    }

    /**
     * Opening needs no action; only the close is handled.
     */
    @Override
    public void onOpened(OpenableObject window) {

    }

    @Override
    public void onClosed(OpenableObject window) {
        WDMsgBoxManagerImpl.a(manager, ((WDFenetre) window).getActivite());
        if (callback != null) {
            switch (messageType) {
                case 2:
                case 3:
                case 5:
                    // Converts the window's returned value into 1 (yes/ok), 0 (no/cancel) or 2 (other)
                    int returnedValue = window.getValeurRenvoyee().getInt();
                    // For example, a returned value of 1 or 6 gives 1, a value of 2 or 7 gives 0,
                    // and any other value, such as 3, keeps 2.
                    int choice = 2;
                    if (returnedValue != 1) {
                        if (returnedValue != 2) {
                            if (returnedValue == 6) {
                                choice = 1;
                            } else if (returnedValue == 7) {
                                choice = 0;
                            }
                        } else {
                            choice = 0;
                        }
                    } else {
                        choice = 1;
                    }
                    callback.execute(new WDObjet[]{new WDEntier4(choice)});
                    break;
                default:
                    callback.execute();
                    break;
            }
        }
        // Removal happens even when there is no callback, so the listener does not stay registered
        // after a close.
        window.supprimerEcouteurFenetre(this);
    }
}
