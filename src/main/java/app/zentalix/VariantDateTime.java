/*
 * A default-constructed WDDateHeure whose isVariableInterne returns true; createVariant returns it
 * for code 26.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class VariantDateTime extends WDDateHeure
{

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
