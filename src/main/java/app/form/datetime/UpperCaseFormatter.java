/*
 * Returns the text upper-cased by String.toUpperCase in the default locale; null passes through
 * unchanged, and the context is ignored.
 */
package app.form.datetime;

import app.data.DisplayField;

public class UpperCaseFormatter implements TextFilter
{
    public UpperCaseFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return (srcText != null) ? srcText.toUpperCase() : srcText;
    }
}
