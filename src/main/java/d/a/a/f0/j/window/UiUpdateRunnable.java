package d.a.a.f0.j.window;

import runtime.base.core.ui.controls.layout.LayoutControl;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class UiUpdateRunnable implements Runnable {
    public final LayoutControl layout;

    public UiUpdateRunnable(WDFenetre fenetre, LayoutControl layoutControl) {
        this.layout = layoutControl;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.layout.isReleased()) {
            this.layout.updateUI_WL();
        }
    }
}
