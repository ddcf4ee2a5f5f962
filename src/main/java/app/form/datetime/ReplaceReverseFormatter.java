/*
 * Rewrites typed text with StringUtils.replace, searching for the second stored pattern and
 * substituting the first. Both patterns are produced once at class load by padding and then
 * passing through decodeChars. The context argument is ignored.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class ReplaceReverseFormatter implements TextFilter
{
    /**
     * Element 1 is searched for and element 0 replaces it; filter depends on this order.
     */
    public static final String[] replacementPatterns;
    
    public ReplaceReverseFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return StringUtils.replace(srcText, ReplaceReverseFormatter.replacementPatterns[1], ReplaceReverseFormatter.replacementPatterns[0]);
    }
    
    static {
        replacementPatterns = new String[] { decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")) };
    }
   
    // XORs each char with a key that cycles every five positions
    public static String decodeChars(final char[] chars) {
        // The caller's array is XORed in place and then passed to StringDecoder.decode, so the
        // array no longer holds its input afterwards.
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char ci = chars[i];
            int key = 0;
            selectKey: {
                final int slot = i % 5;
                if (slot == 0) {
                    key = 125;
                    break selectKey;
                }
                if (slot == 1) {
                    key = 76;
                    break selectKey;
                }
                if (slot == 2) {
                    key = 74;
                    break selectKey;
                }
                if (slot == 3) {
                    key = 44;
                    break selectKey;
                }
                // The key for slot 4 is 18.
                key = 18;
            }
            chars[i] = (char)(ci ^ key);
        }
        return StringDecoder.decode(chars);
    }
    
    public static char[] toCharArrayPadded(final String orig) {
        final char[] chars = orig.toCharArray();
        // A one-character input is pre-XORed with 0x12, the slot-4 key 18; decodeChars then XORs
        // index 0 with the slot-0 key 125 as well.
        if (chars.length == 1) {
            chars[0] ^= 0x12;
        }
        return chars;
    }
}
