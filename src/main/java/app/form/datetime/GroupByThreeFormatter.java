/*
 * Inserts a space before every third character counted from the left, so "1234567" becomes "123
 * 456 7"; the context is ignored.
 */
package app.form.datetime;

import app.data.DisplayField;

public class GroupByThreeFormatter implements TextFilter
{
    public GroupByThreeFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        final int len = srcText.length();
        final StringBuffer sb = new StringBuffer(len + 2);
        int counter = 0;
        for (int i = 0; i < len; ++i) {
            final char cCur = srcText.charAt(i);
            // counter equals i, so a space goes before positions 3, 6, 9 and so on, never before
            // the first character.
            if (counter > 0 && counter % 3 == 0) {
                sb.append(' ');
            }
            sb.append(cCur);
            ++counter;
        }
        return sb.toString();
    }
}
