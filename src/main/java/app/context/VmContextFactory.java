package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteVM;

/**
 * Builds a new WDContexteVM with a null argument on each create call.
 */
public class VmContextFactory implements ContextFactory {

    @Override
    public ModuleContext create() {
        return new WDContexteVM(null);
    }
}
