package app.window;

import runtime.base.core.ui.Action;
import app.widget.BaseComponent;
import app.data.Control;

public class ControllerWrapper extends Action {
    public final ParentWindow context;

    @Override // runtime.base.core.ui.Action
    public BaseComponent getComponent() {
        return this.context;
    }

    @Override // runtime.base.core.ui.Action
    public Control getControl() {
        return this.context;
    }

    public ControllerWrapper(ParentWindow parentWindow) {
        this.context = parentWindow;
    }
}
