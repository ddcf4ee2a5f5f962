package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteChaine;

/**
 * Builds a new WDContexteChaine with a null argument on each create call.
 */
public class StringContextFactory implements ContextFactory {

    @Override
    public ModuleContext create() {
        return new WDContexteChaine(null);
    }
}
