/*
 * A default-constructed WDEntier4 whose isVariableInterne returns true; createVariant returns it
 * for codes 4 and 8.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDEntier4;

public class VariantEntier4 extends WDEntier4
{
    @Override
    public boolean isVariableInterne()
    {
        return true;
    }
}
