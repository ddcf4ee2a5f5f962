/*
 * A WDChaineU from the no-argument constructor, with isVariableInterne returning true;
 * createVariant returns it for codes 16 and 81.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineU;

public class VariantUnicodeString extends WDChaineU
{

    public VariantUnicodeString()
    {
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
