/*
 * Rewrites typed text with StringUtils.replace, searching for the first stored pattern and
 * substituting the second, then trims the result. Both patterns are built once at class load
 * through toCharArrayPadded and decodeChars. The context argument is ignored.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class ReplaceTrimFormatter implements TextFilter
{
    /**
     * Element 0 is searched for and element 1 replaces it, as filter passes them.
     */
    public static final String[] replacementPatterns;
    
    public ReplaceTrimFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        // String.trim runs after the replacement, so leading or trailing characters at or below a
        // space that the replacement leaves are also removed.
        return StringUtils.replace(srcText, ReplaceTrimFormatter.replacementPatterns[0], ReplaceTrimFormatter.replacementPatterns[1]).trim();
    }
    
    static {
        replacementPatterns = new String[] { decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")) };
    }
   
    // XORs each char with a key that cycles every five positions
    public static String decodeChars(final char[] chars) {
        // The array is overwritten in place and then passed to StringDecoder.decode for the
        // returned string.
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char ci = chars[i];
            int key = 0;
            selectKey: {
                final int slot = i % 5;
                if (slot == 0) {
                    key = 97;
                    break selectKey;
                }
                if (slot == 1) {
                    key = 108;
                    break selectKey;
                }
                if (slot == 2) {
                    key = 17;
                    break selectKey;
                }
                if (slot == 3) {
                    key = 68;
                    break selectKey;
                }
                // The key for slot 4 is 14.
                key = 14;
            }
            chars[i] = (char)(ci ^ key);
        }
        return StringDecoder.decode(chars);
    }
    
    public static char[] toCharArrayPadded(final String orig) {
        final char[] chars = orig.toCharArray();
        // A one-character input is pre-XORed with 0x0E, equal to the slot-4 key 14; decodeChars
        // then XORs index 0 with the slot-0 key 97 too.
        if (chars.length == 1) {
            chars[0] ^= 0x0E;
        }
        return chars;
    }
}
