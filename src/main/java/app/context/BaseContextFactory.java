package app.context;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class BaseContextFactory implements ContextFactory {

    @Override
    public Context2 create() {
        return new WDContexte(null);
    }
}
