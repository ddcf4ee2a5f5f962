/*
 * Runnable that calls appelPCode(18) on the control it was built with; the window argument is not
 * kept.
 */
package app.window;

import app.data.Control;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class PCodeInvoker implements Runnable {
    public final Control control;

    public PCodeInvoker(WDFenetre fenetre, Control controle) {
        this.control = controle;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.control.appelPCode(18);
    }
}
