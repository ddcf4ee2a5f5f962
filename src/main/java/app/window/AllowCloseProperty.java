/*
 * Property value that reports, as a WDBooleen, whether the current context's window is not in the
 * middle of closing; it reads false when the context has no window.
 */
package app.window;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDVoid;

import app.context.ContextHolder;

public class AllowCloseProperty extends WDVoid {
    @Override // fr.pcsoft.wdjava.core.types.WDVoid, fr.pcsoft.wdjava.core.WDObjet
    public WDObjet getValeur() {
        boolean allowed = false;
        ParentWindow parentWindow = ContextHolder.getContexte().getWindow();
        if (parentWindow != null) {
            allowed = !parentWindow.closing;
        }
        return new WDBooleen(allowed);
    }
}
