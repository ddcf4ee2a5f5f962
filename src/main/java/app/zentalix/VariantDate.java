/*
 * A WDDate built from another WDObjet, with isVariableInterne returning true; wrapVariant returns
 * it for code 24.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

public class VariantDate extends WDDate
{
    public VariantDate(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
