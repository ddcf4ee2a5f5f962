/*
 * A WDUUID256 from the no-argument constructor, with isVariableInterne returning true;
 * createVariant returns it for code 155.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDUUID256;

public class VariantUuid256 extends WDUUID256 {
    public VariantUuid256() {

    }

    @Override
    public boolean isVariableInterne() {
        return true;
    }

}
