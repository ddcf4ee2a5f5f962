/*
 * Reacts to ComboSpinner dropdown events: opening asks ViewHelper for focus on the spinner, and
 * closing does nothing.
 */
package app.ui.combo;

import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class DropdownListener {
    public DropdownListener(WDCombo combo) {
    }

    public void onDropdownOpened(ComboSpinner spinner) {
        ViewHelper.requestFocusSafely(spinner);
    }

    public void onDropdownClosed() {
    }
}
