/*
 * Filters keystrokes into a dash-separated number. Only a single digit or dash is examined: the
 * dashes already shown in the field pick which group is being typed, and each group's length is
 * capped. A dash is joined on when a group fills, and the last digit of the third group also adds
 * a weighted mod-11 check digit. A refused keystroke returns an empty string, and accepted ones
 * may move the caret through the shared MaskContext. Multi-character input, such as a paste, is
 * returned as is.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class CheckDigitFormatter implements TextFilter
{
    /**
     * Shared with the caller; filter writes selectionStart and selectionEnd here to put the caret
     * after the text it inserts.
     */
    public final MaskContext context;
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        if (srcText.length() != 1) {
            return srcText;
        }
        final char cCur = srcText.charAt(0);
        if (!Character.isDigit(cCur) && cCur != '-') {
            return srcText;
        }
        final String texteOrigine = field.getTexteAffiche();
        // The -1 limit keeps a trailing empty group, so "1234-" gives two parts and lastLen 0. The
        // dash count picks the case below, and four or more dashes fall through unchanged.
        final String[] parts = texteOrigine.split("-", -1);
        final int lastPart = parts.length - 1;
        final int lastLen = parts[lastPart].length();
        switch (lastPart) {
            case 0: {
                // Group 0 holds at most five characters; once five are shown, any further digit is
                // refused.
                if (lastLen == 5 && cCur != '-') {
                    return "";
                }
                // With four digits shown, the fifth goes to StringDecoder.joinChar with '-' and
                // the caret moves two past the original length, so "1234" plus "5" puts it at 6.
                if (Character.isDigit(cCur) && lastLen == 4) {
                    final String s = StringDecoder.joinChar(srcText, '-');
                    this.context.selectionStart = texteOrigine.length() + 2;
                    this.context.selectionEnd = texteOrigine.length() + 2;
                    return s;
                }
                break;
            }
            case 1: {
                // Groups 0 and 1 share a budget of eight characters: if group 0 has 3, group 1 is
                // capped at 5 and the dash is joined when it reaches 4.
                if (lastLen == 8 - parts[0].length() && cCur != '-') {
                    return "";
                }
                if (Character.isDigit(cCur) && lastLen == 7 - parts[0].length()) {
                    final String news = StringDecoder.joinChar(srcText, '-');
                    this.context.selectionStart = texteOrigine.length() + 2;
                    this.context.selectionEnd = texteOrigine.length() + 2;
                    return news;
                }
                break;
            }
            case 2: {
                // Groups 0 to 2 share nine characters; the digit that takes them from eight to
                // nine also gets the check digit.
                if (lastLen == 9 - (parts[0].length() + parts[1].length()) && cCur != '-') {
                    return "";
                }
                if (Character.isDigit(cCur)) {
                    if (lastLen != 8 - (parts[0].length() + parts[1].length())) {
                        break;
                    }
                    final String news = StringDecoder.joinChar(srcText, '-');
                    // Rebuilds the number as it will read after insertion at caretPos, with dashes
                    // removed; caretPos must lie within the displayed text or substring throws.
                    final String digits = StringUtils.replace(texteOrigine.substring(0, caretPos) + news + texteOrigine.substring(caretPos), "-", "");
                    // weighted mod-11 check digit; a value of 10 adds no digit
                    int cksum = 0;
                    final int newLen = digits.length();
                    // Weights count down from 10, so for the nine digits 000000001 the sum is 1×2
                    // = 2, 11 − 2 = 9, and 9 is appended.
                    for (int i = 0; i < newLen; ++i) {
                        cksum += (10 - i) * Character.digit(digits.charAt(i), 10);
                    }
                    cksum = 11 - cksum % 11;
                    // A sum divisible by 11 gives 11 here, which maps to check digit 0.
                    if (cksum == 11) {
                        cksum = 0;
                    }
                    final StringBuilder sb = new StringBuilder();
                    sb.append(news);
                    if (cksum == 10) {
                        sb.append("");
                    }
                    else {
                        sb.append(cksum);
                    }
                    final String result = sb.toString();
                    // The caret goes after everything appended, measured from the end of the
                    // original text.
                    this.context.selectionStart = texteOrigine.length() + result.length();
                    this.context.selectionEnd = texteOrigine.length() + result.length();
                    return result;
                }
                break;
            }
            case 3: {
                // After the third dash, digits pass through unchanged and another dash is refused.
                if (Character.isDigit(cCur) || cCur == 'X') {
                    break;
                }
                return "";
            }
        }
        // A dash in groups 0 to 2, or a digit that does not fill a group, is accepted as typed.
        return srcText;
    }
    
    public CheckDigitFormatter(final MaskContext context) {
        this.context = context;
    }
}
