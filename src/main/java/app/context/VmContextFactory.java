package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteVM;

public class VmContextFactory implements ContextFactory {

    @Override
    public Context2 create() {
        return new WDContexteVM(null);
    }
}
