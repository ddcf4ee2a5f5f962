package runtime.base.core.ui;

import app.data.Control;
import app.widget.BaseComponent;

/**
 * An action that a field can run on another field, such as its context action.
 */
public abstract class Action {

    public abstract BaseComponent getComponent();

    public abstract Control getControl();

    public boolean isAvailable() {
        Control control = getControl();
        // Available only when the field exists, is not released and its state is 0.
        return control != null && !control.isReleased() && control._getEtat() == 0;
    }

    /**
     * Runs the action for the given field; returns whether it was handled.
     */
    public boolean execute(Control source) {
        Control control = getControl();
        if (control == null) {
            return false;
        }
        // The source field is not passed on; the target field runs p-code 18.
        control.appelPCode(18);
        return true;
    }
}
