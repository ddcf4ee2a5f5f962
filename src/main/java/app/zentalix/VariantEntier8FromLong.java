/*
 * A WDEntier8 holding the given long, with isVariableInterne returning true; creerEntier8 returns
 * it.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDEntier8;

public class VariantEntier8FromLong extends WDEntier8
{

    public VariantEntier8FromLong(long entier8)
    {
        super(entier8);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
