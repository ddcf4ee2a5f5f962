/*
 * A WDBooleen holding the given boolean, with isVariableInterne returning true; creerBoolean
 * returns it.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDBooleen;

public class VariantBoolean extends WDBooleen
{
    public VariantBoolean(boolean aBoolean)
    {
        super(aBoolean);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
