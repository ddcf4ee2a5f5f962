/*
 * A WDEntier8 built from another WDObjet, with isVariableInterne returning true; wrapVariant
 * returns it for codes 5, 9 and 14.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class VariantEntier8Copy extends WDEntier8
{
    public VariantEntier8Copy(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }
}
