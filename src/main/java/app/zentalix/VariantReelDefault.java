/*
 * A WDReel from the no-argument constructor, with isVariableInterne returning true; createVariant
 * returns it for code 12.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDReel;

public class VariantReelDefault extends WDReel
{

    public VariantReelDefault()
    {

    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
