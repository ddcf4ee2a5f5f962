package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDChaineA;

public class VariantAnsiStringPair extends WDChaineA
{

    public VariantAnsiStringPair(String s1, String s2)
    {
        super(s1, s2);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
