/*
 * Background task that captures a window object, a window mode and an argument array when it is
 * built, and when called opens the window through ParentWindow.ouvrirFenetre, returning that
 * result.
 */
package app.window;

import app.async.BackgroundTask;

import fr.pcsoft.wdjava.core.WDObjet;

public class WindowOpenTask extends BackgroundTask {
    public final WDObjet[] arguments;
    public final WDObjet windowObject;
    public final WindowMode windowKind;

    public WindowOpenTask(WDObjet windowObject, WindowMode windowKind, WDObjet[] arguments) {
        this.windowObject = windowObject;
        this.windowKind = windowKind;
        this.arguments = arguments;
    }

    @Override // app.async.BackgroundTask
    public Object call() {
        return ParentWindow.ouvrirFenetre(this.windowObject, this.windowKind, this.arguments);
    }
}
