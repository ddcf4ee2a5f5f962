/*
 * A default-constructed WDBooleen whose isVariableInterne returns true; createVariant returns it
 * for code 1.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDBooleen;

public class VariantBooleanDefault extends WDBooleen
{
    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
