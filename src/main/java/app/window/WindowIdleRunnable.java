/*
 * Runnable that calls p-code entry 11 on a window, but only while the window is open and not
 * released.
 */
package app.window;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WindowIdleRunnable implements Runnable {
    public final WDFenetre window;

    public WindowIdleRunnable(WDFenetre fenetre) {
        super();
        this.window = fenetre;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.window.estOuverte() && !this.window.isReleased()) {
            this.window.appelPCode(11);
        }
    }
}
