/*
 * A WDChaineA built from a Java String whose isVariableInterne returns true; creerString returns
 * it.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineA;

public class VariantAnsiString extends WDChaineA
{
    public VariantAnsiString(String str) {
        super(str);
    }

    @Override
    public boolean isVariableInterne() {
        return true;
    }

}
