/*
 * Layout bound to a window that sends forward-going focus requests to the window's initial-focus
 * logic instead of the default descendant search.
 */
package app.window;

import android.content.Context;
import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class FocusAwareLayout extends fr.pcsoft.wdjava.ui.e.b_2 {
    public final WDFenetre window;

    public FocusAwareLayout(WDFenetre fenetre, Context context) {
        super(context);
        this.window = fenetre;
    }

    @Override // android.view.ViewGroup
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Android's FOCUS_FORWARD (2), FOCUS_RIGHT (0x42) and FOCUS_DOWN (0x82) all contain bit 2,
        // while backward, left and up do not, so only the first three route to focusInitial and
        // report focus as taken.
        if ((direction & 2) != 0) {
            this.window.focusInitial();
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }
}
