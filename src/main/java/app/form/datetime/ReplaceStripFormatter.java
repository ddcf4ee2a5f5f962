/*
 * Rewrites typed text with StringUtils.replace, searching for the first stored pattern and
 * substituting the second. The two patterns are built once when the class loads, through
 * toCharArrayPadded followed by decodeChars. The context argument is ignored.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class ReplaceStripFormatter implements TextFilter
{
    /**
     * Element 0 is the text searched for and element 1 its replacement, matching the argument
     * order in filter.
     */
    public static final String[] replacementPatterns;
    
    public ReplaceStripFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return StringUtils.replace(srcText, ReplaceStripFormatter.replacementPatterns[0], ReplaceStripFormatter.replacementPatterns[1]);
    }
    
    static {
        replacementPatterns = new String[] { decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")) };
    }
   
    // XORs each char with a key that cycles every five positions
    public static String decodeChars(final char[] chars) {
        // Each character is replaced in the given array, and the array is then handed to
        // StringDecoder.decode for the returned string.
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char ci = chars[i];
            int key = 0;
            selectKey: {
                final int slot = i % 5;
                if (slot == 0) {
                    key = 90;
                    break selectKey;
                }
                if (slot == 1) {
                    key = 31;
                    break selectKey;
                }
                if (slot == 2) {
                    key = 29;
                    break selectKey;
                }
                if (slot == 3) {
                    key = 16;
                    break selectKey;
                }
                // The key for slot 4 is 27.
                key = 27;
            }
            chars[i] = (char)(ci ^ key);
        }
        return StringDecoder.decode(chars);
    }
    
    public static char[] toCharArrayPadded(final String orig) {
        final char[] chars = orig.toCharArray();
        // A one-character input is pre-XORed with 0x1B, the same value as the slot-4 key 27;
        // decodeChars then XORs index 0 with the slot-0 key 90 too.
        if (chars.length == 1) {
            chars[0] ^= 0x1B;
        }
        return chars;
    }
}
