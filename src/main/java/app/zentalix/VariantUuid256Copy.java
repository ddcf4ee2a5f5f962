/*
 * A WDUUID256 built from a UuidValue, with isVariableInterne returning true; wrapVariant passes it
 * the source's getUUID256() result for code 155.
 */
package app.zentalix;

import app.types.UuidValue;
import fr.pcsoft.wdjava.core.types.WDUUID256;

public class VariantUuid256Copy extends WDUUID256
{
    public VariantUuid256Copy(UuidValue uuid)
    {
        super(uuid);
    }

    @Override
    public boolean isVariableInterne()
    {
        return true;
    }

}
