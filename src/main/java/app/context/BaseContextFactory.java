/*
 * Builds a new WDContexte with a null argument on each create call.
 */
package app.context;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class BaseContextFactory implements ContextFactory {

    @Override
    public ModuleContext create() {
        return new WDContexte(null);
    }
}
