/*
 * Action that wraps a parent window and returns that same window both as its component and as its
 * control, so either accessor reaches one object.
 */
package app.window;

import runtime.base.core.ui.Action;
import app.widget.BaseComponent;
import app.data.Control;

public class ControllerWrapper extends Action {
    public final ParentWindow window;

    @Override // runtime.base.core.ui.Action
    public BaseComponent getComponent() {
        return this.window;
    }

    @Override // runtime.base.core.ui.Action
    public Control getControl() {
        return this.window;
    }

    public ControllerWrapper(ParentWindow parentWindow) {
        this.window = parentWindow;
    }
}
