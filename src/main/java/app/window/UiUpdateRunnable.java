/*
 * Runnable that refreshes the given context holder's UI, skipping it once the holder has been
 * released; the window argument is not kept.
 */
package app.window;

import app.data.ContextHolder;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class UiUpdateRunnable implements Runnable {
    public final ContextHolder layout;

    public UiUpdateRunnable(WDFenetre fenetre, ContextHolder layoutControl) {
        this.layout = layoutControl;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.layout.isReleased()) {
            this.layout.updateUI_WL();
        }
    }
}
