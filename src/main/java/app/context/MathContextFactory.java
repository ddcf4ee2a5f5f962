package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteMath;

/**
 * Builds a new WDContexteMath with a null argument on each create call.
 */
public class MathContextFactory implements ContextFactory {

    @Override
    public ModuleContext create() {
        return new WDContexteMath(null);
    }
}
