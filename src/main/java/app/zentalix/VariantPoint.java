/*
 * A WDPoint constructed at (0, 0), with isVariableInterne returning true; createVariant returns it
 * for code 150.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDPoint;

public class VariantPoint extends WDPoint
{

    public VariantPoint()
    {
        super(0, 0);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
