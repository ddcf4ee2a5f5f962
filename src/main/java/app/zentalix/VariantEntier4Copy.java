/*
 * A WDEntier4 built from another WDObjet, with isVariableInterne returning true; wrapVariant
 * returns it for codes 4 and 8.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class VariantEntier4Copy extends WDEntier4
{
    public VariantEntier4Copy(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
