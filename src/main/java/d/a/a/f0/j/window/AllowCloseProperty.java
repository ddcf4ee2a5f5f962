package d.a.a.f0.j.window;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDVoid;

import common.platform.engine.core.exec.context.ContextManager;

public class AllowCloseProperty extends WDVoid {
    @Override // fr.pcsoft.wdjava.core.types.WDVoid, fr.pcsoft.wdjava.core.WDObjet
    public WDObjet getValeur() {
        boolean z = false;
        ParentWindow parentWindow = (ParentWindow) ContextManager.getContexte().getWindow();
        if (parentWindow != null) {
            z = !parentWindow.closing;
        }
        return new WDBooleen(z);
    }
}
