/*
 * A default-constructed WDChaineA whose isVariableInterne returns true; createVariant returns it
 * for codes 17 and 19.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineA;

public class VariantAnsiStringPlain extends WDChaineA
{

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
