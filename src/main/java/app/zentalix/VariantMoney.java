/*
 * A WDMonetaire whose isVariableInterne returns true. The implicit no-argument super constructor
 * runs first, then setValeur is called with objet.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class VariantMoney extends WDMonetaire
{
    public VariantMoney(WDObjet objet)
    {
        setValeur(objet);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
