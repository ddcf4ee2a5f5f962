/*
 * A default-constructed WDProcedure whose isVariableInterne returns true; createVariant returns it
 * for code 61.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDProcedure;

public class VariantProcedure extends WDProcedure
{

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
