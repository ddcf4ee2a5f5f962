/*
 * Runnable that only shows the keyboard through the view helper; the window given to the
 * constructor is not kept.
 */
package app.window;

import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class CacheFlushRunnable implements Runnable {
    public CacheFlushRunnable(WDFenetre fenetre) {
    }

    @Override // java.lang.Runnable
    public void run() {
        ViewHelper.showKeyboard();
    }
}
