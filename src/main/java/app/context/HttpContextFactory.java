package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteHTTP;

/**
 * Builds a new WDContexteHTTP with a null argument on each create call.
 */
public class HttpContextFactory implements ContextFactory {

    @Override
    public ModuleContext create() {
        return new WDContexteHTTP(null);
    }
}
