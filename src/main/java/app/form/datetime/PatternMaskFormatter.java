/*
 * Applies the template in context.mask to text inserted at caretPos. Literal mask characters are
 * copied into the output, each input character must fit the mask letter at its slot, and the case
 * letters fold it to upper or lower case. One refused character makes the whole insertion return
 * an empty string, and input past the end of the mask is dropped. For mask 99/99, with '/' not an
 * input character, "1234" typed at 0 becomes "12/34".
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;

public class PatternMaskFormatter implements TextFilter
{
    /**
     * Supplies mask, maskLength and isInputChar; filter only reads it.
     */
    public final MaskContext context;
    
    @Override
    public String filter(final String srcText, int caretPos, final DisplayField field) {
        // Input that StringUtils.isEmpty reports as empty is returned as given.
        if (StringUtils.isEmpty(srcText)) {
            return srcText;
        }
        // A caret at or past the end of the mask leaves no slot, so anything typed there is
        // refused.
        if (caretPos >= this.context.maskLength) {
            return "";
        }
        final StringBuilder sb = new StringBuilder(srcText.length());
        for (int i = 0; i < srcText.length(); ++i) {
            // caretPos advances for both input and literals, so it tracks the mask slot for the
            // next character.
            char cMask = this.context.mask.charAt(caretPos);
            // copy literal mask characters up to the next input position
            while (!this.context.isInputChar(cMask)) {
                sb.append(cMask);
                ++caretPos;
                if (caretPos >= this.context.maskLength) {
                    break;
                }
                cMask = this.context.mask.charAt(caretPos);
            }
            boolean accepted = false;
            char cVal = srcText.charAt(i);
            // A mask character with no case here leaves accepted false and refuses the input.
            switch (cMask) {
                case 'A': {
                    cVal = Character.toUpperCase(cVal);
                    accepted = (Character.isLetterOrDigit(cVal) || cVal == ' ');
                    break;
                }
                case 'a': {
                    cVal = Character.toLowerCase(cVal);
                    accepted = (Character.isLetterOrDigit(cVal) || cVal == ' ');
                    break;
                }
                case 'C': {
                    accepted = (Character.isDigit(cVal) || cVal == ' ');
                    break;
                }
                case 'L': {
                    cVal = Character.toUpperCase(cVal);
                    accepted = Character.isLetter(cVal);
                    break;
                }
                case 'l': {
                    cVal = Character.toLowerCase(cVal);
                    accepted = Character.isLetter(cVal);
                    break;
                }
                case '9': {
                    accepted = Character.isDigit(cVal);
                    break;
                }
                case '?': {
                    accepted = true;
                    break;
                }
            }
            // Refusal is all or nothing: the characters already built for this insertion are
            // discarded too.
            if (!accepted) {
                return "";
            }
            sb.append(cVal);
            ++caretPos;
            // Literals after an accepted character are written now, so a separator appears without
            // waiting for the next keystroke; in 99/99 the '/' follows the second digit.
            if (caretPos < this.context.maskLength) {
                do {
                    final char cMaskTmp = this.context.mask.charAt(caretPos);
                    if (this.context.isInputChar(cMaskTmp)) {
                        break;
                    }
                    sb.append(cMaskTmp);
                    ++caretPos;
                } while (caretPos < this.context.maskLength);
            }
            // Once the mask is filled, the remaining input characters are dropped.
            if (caretPos >= this.context.maskLength) {
                return sb.toString();
            }
        }
        return sb.toString();
    }
    
    public PatternMaskFormatter(final MaskContext context) {
        this.context = context;
    }
}
