/*
 * When the field already shows seven characters and one ASCII digit is typed, returns that digit
 * followed by StringUtils.checkDigit of all eight characters, and selects positions 8 to 9 through
 * the shared context. Any other input is returned unchanged.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;

public class CheckDigitSuffixFormatter implements TextFilter
{
    public final MaskContext context;
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        if (srcText.length() != 1) {
            return srcText;
        }
        final char cCur = srcText.charAt(0);
        if (!Character.isDigit(cCur)) {
            return srcText;
        }
        final String texteOrigine = field.getTexteAffiche();
        // Character.isDigit also accepts non-ASCII digits; this range test limits the check-digit
        // case to '0' through '9'.
        if (texteOrigine.length() == 7 && cCur > '/' && cCur < ':') {
            final String result = srcText + StringUtils.checkDigit(texteOrigine + srcText);
            this.context.selectionStart = 8;
            this.context.selectionEnd = 9;
            return result;
        }
        return srcText;
    }
    
    public CheckDigitSuffixFormatter(final MaskContext context) {
        this.context = context;
    }
}
