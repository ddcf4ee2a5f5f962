/*
 * Returns the typed text with every ampersand replaced by the digit 1; null passes through, and
 * the context argument is ignored.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;

public class AmpersandFormatter implements TextFilter
{
    public AmpersandFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return (srcText != null) ? StringUtils.replace(srcText, "&", "1") : srcText;
    }
}
