/*
 * A WDChaineA built from another WDObjet, with isVariableInterne returning true; wrapVariant
 * returns it for codes 17 and 19.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class VariantAnsiStringCopy extends WDChaineA
{
    public VariantAnsiStringCopy(WDObjet objet)
    {
        super(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
