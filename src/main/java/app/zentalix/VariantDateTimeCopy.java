/*
 * A WDDateHeure built from another WDObjet, with isVariableInterne returning true; wrapVariant
 * returns it for code 26.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class VariantDateTimeCopy extends WDDateHeure
{
    public VariantDateTimeCopy(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
