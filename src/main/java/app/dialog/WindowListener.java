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

    @Override
    public void onOpened(OpenableObject PBWindow) {

    }

    @Override
    public void onClosed(OpenableObject PBWindow) {
        WDMsgBoxManagerImpl.a(manager, ((WDFenetre) PBWindow).getActivite());
        if (callback != null) {
            switch (messageType) {
                case 2:
                case 3:
                case 5:
                    // Converts the window's returned value into 1 (yes/ok), 0 (no/cancel) or 2 (other)
                    int i = PBWindow.getValeurRenvoyee().getInt();
                    int i2 = 2;
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 6) {
                                i2 = 1;
                            } else if (i == 7) {
                                i2 = 0;
                            }
                        } else {
                            i2 = 0;
                        }
                    } else {
                        i2 = 1;
                    }
                    callback.execute(new WDObjet[]{new WDEntier4(i2)});
                    break;
                default:
                    callback.execute();
                    break;
            }
        }
        PBWindow.supprimerEcouteurFenetre(this);
    }
}
