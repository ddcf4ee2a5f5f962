/*
 * Runnable that passes its window to the static WDFenetre.b unless the window has already been
 * released.
 */
package app.window;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WindowRedrawTask implements Runnable {
    public final WDFenetre window;

    public WindowRedrawTask(WDFenetre fenetre) {
        this.window = fenetre;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.window.isReleased()) {
            WDFenetre.b(this.window);
        }
    }
}
