/*
 * Trims the text with StringUtils.trim, then upper-cases it with String.toUpperCase in the default
 * locale; null passes through unchanged.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;

public class LibraryUpperCaseFormatter implements TextFilter
{
    public LibraryUpperCaseFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return (srcText != null) ? StringUtils.trim(srcText).toUpperCase() : srcText;
    }
}
