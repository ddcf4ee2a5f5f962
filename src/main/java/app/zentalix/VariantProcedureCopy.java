/*
 * A WDProcedure built from another WDObjet, with isVariableInterne returning true; wrapVariant
 * returns it for code 61.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDProcedure;

public class VariantProcedureCopy extends WDProcedure
{
    public VariantProcedureCopy(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
