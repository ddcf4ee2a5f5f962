/*
 * Rewrites typed text with StringUtils.replace, searching for the first stored pattern and
 * substituting the second, which is the opposite order from most sibling filters. Both patterns
 * are built once at class load through toCharArrayPadded and decodeChars. The context argument is
 * ignored.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class ReplaceForwardFormatter implements TextFilter
{
    /**
     * Element 0 is the text searched for and element 1 its replacement, as filter reads them.
     */
    public static final String[] replacementPatterns;
    
    public ReplaceForwardFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return StringUtils.replace(srcText, ReplaceForwardFormatter.replacementPatterns[0], ReplaceForwardFormatter.replacementPatterns[1]);
    }
    
    static {
        replacementPatterns = new String[] { decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")) };
    }
   
    // XORs each char with a key that cycles every five positions
    public static String decodeChars(final char[] chars) {
        // The input array is overwritten character by character, then StringDecoder.decode turns
        // it into the returned string.
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char ci = chars[i];
            int key = 0;
            selectKey: {
                final int slot = i % 5;
                if (slot == 0) {
                    key = 92;
                    break selectKey;
                }
                if (slot == 1) {
                    key = 22;
                    break selectKey;
                }
                if (slot == 2) {
                    key = 69;
                    break selectKey;
                }
                if (slot == 3) {
                    key = 3;
                    break selectKey;
                }
                // The key for slot 4 is 98.
                key = 98;
            }
            chars[i] = (char)(ci ^ key);
        }
        return StringDecoder.decode(chars);
    }
    
    public static char[] toCharArrayPadded(final String orig) {
        final char[] chars = orig.toCharArray();
        // A one-character input is pre-XORed with 0x62, equal to the slot-4 key 98; decodeChars
        // then also applies the slot-0 key 92 to it.
        if (chars.length == 1) {
            chars[0] ^= 0x62;
        }
        return chars;
    }
}
