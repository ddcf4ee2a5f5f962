/*
 * A WDEntier4 holding the given int, with isVariableInterne returning true; creerEntier4 returns
 * it.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDEntier4;

public class VariantEntier4Int extends WDEntier4
{
    public VariantEntier4Int(int entier4)
    {
        super(entier4);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
