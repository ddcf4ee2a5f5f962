package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteHTTP;

public class HttpContextFactory implements ContextFactory {

    @Override
    public Context2 create() {
        return new WDContexteHTTP(null);
    }
}
