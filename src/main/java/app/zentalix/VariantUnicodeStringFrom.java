/*
 * A WDChaineU built from a Java String, with isVariableInterne returning true; creerString returns
 * it when the context's w() is false.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineU;

public class VariantUnicodeStringFrom extends WDChaineU
{

    public VariantUnicodeStringFrom(String str)
    {
        super(str);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
