/*
 * A default-constructed WDEntier8 whose isVariableInterne returns true; createVariant returns it
 * for codes 5, 9 and 14.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDEntier8;

public class VariantEntier8 extends WDEntier8
{
    @Override
    public boolean isVariableInterne()
    {
        return true;
    }
}
