/*
 * A WDReel holding the given double, with isVariableInterne returning true; creerReel returns it.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDReel;

public class VariantReel extends WDReel
{
    public VariantReel(double reel)
    {
        super(reel);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
