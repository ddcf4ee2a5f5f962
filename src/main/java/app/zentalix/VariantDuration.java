/*
 * A WDDuree built from another WDObjet, with isVariableInterne returning true; wrapVariant returns
 * it for code 27.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class VariantDuration extends WDDuree
{
    public VariantDuration(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
