/*
 * A WDRectangle with all four constructor arguments zero, with isVariableInterne returning true;
 * createVariant returns it for code 151.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDRectangle;

public class VariantRectangle extends WDRectangle
{

    public VariantRectangle()
    {
        super(0, 0, 0, 0);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
