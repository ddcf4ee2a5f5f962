/*
 * Handles an abandon request on a window. When the window's abandon button can take it, the
 * button's p-code entry 18 runs. Otherwise the window is closed, unless lock-task mode is active
 * and this is the only window.
 */
package app.window;

import app.bridge.AppManager;

import app.data.Control;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class AbandonHandler implements Runnable {
    public final WDFenetre window;

    public AbandonHandler(WDFenetre fenetre) {
        this.window = fenetre;
    }

    @Override // java.lang.Runnable
    public void run() {
        Control boutonAbandon = this.window.getBoutonAbandon();
        // The button is skipped when it is absent, released, its main component is not shown, or
        // its state is non-zero; only then does the closing path below run.
        if (boutonAbandon == null || boutonAbandon.isReleased() || !boutonAbandon.getCompPrincipal().isShown() || boutonAbandon._getEtat() != 0) {
            AppManager appManager = AppManager.instance;
            // With lock task active and no more than one window, nothing happens and the window
            // stays open.
            if (!appManager.isLockTaskActive() || appManager.windowCount > 1) {
                this.window.ferme(true, true, null);
                return;
            }
            return;
        }
        boutonAbandon.appelPCode(18);
    }
}
