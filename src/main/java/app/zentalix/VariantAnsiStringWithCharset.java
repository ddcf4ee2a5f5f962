/*
 * A WDChaineA built from a value and a charset argument, with isVariableInterne returning true;
 * creerStringFrom returns it for an ANSI source.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineA;

public class VariantAnsiStringWithCharset extends WDChaineA
{

    public VariantAnsiStringWithCharset(String value, String charset)
    {
        super(value, charset);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
