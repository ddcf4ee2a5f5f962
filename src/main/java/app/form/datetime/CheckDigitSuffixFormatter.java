package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;

public class CheckDigitSuffixFormatter implements TextFilter
{
    public final MaskContext context;
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField pDisplField) {
        if (srcText.length() != 1) {
            return srcText;
        }
        final char cCur = srcText.charAt(0);
        if (!Character.isDigit(cCur)) {
            return srcText;
        }
        final String texteOrigine = pDisplField.getTexteAffiche();
        if (texteOrigine.length() == 7 && cCur > '/' && cCur < ':') {
            final String sval = texteOrigine + srcText;
            final String result = srcText + StringUtils.checkDigit(sval);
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
