package app.launch;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity that shows a window.
 */
public interface ActivityHost {
    Activity getActivity();

    /**
     * The window shown by getActivity().
     */
    WDFenetre getOwnerWindow();
}
