/*
 * A default-constructed WDEntier1 whose isVariableInterne returns true; createVariant returns it
 * for codes 2 and 6.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDEntier1;

public class VariantEntier1 extends WDEntier1
{
    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
