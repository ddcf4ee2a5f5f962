/*
 * Callback applied to a window; WindowCloseTask runs the window's list of these.
 */
package app.window;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface WindowAction {
    void apply(WDFenetre window);
}
