/*
 * Rewrites the typed text by calling StringUtils.replace with the second stored pattern as the
 * text to find and the first as its replacement. Both patterns are built once when the class
 * loads, through toCharArrayPadded and then decodeChars. The context argument is ignored.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class ReplaceAltFormatter implements TextFilter
{
    /**
     * Index 0 is the replacement and index 1 the text searched for; the order set in the static
     * block must match filter.
     */
    public static final String[] replacementPatterns;
    
    public ReplaceAltFormatter(final MaskContext context) {
    }
    
    @Override
    public String filter(final String srcText, final int caretPos, final DisplayField field) {
        return StringUtils.replace(srcText, ReplaceAltFormatter.replacementPatterns[1], ReplaceAltFormatter.replacementPatterns[0]);
    }
    
    static {
        replacementPatterns = new String[] { decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")) };
    }
   
    // XORs each char with a key that cycles every five positions
    public static String decodeChars(final char[] chars) {
        // Writes each result back into the array it was given, then hands that array to
        // StringDecoder.decode.
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char ci = chars[i];
            int key = 0;
            selectKey: {
                final int slot = i % 5;
                if (slot == 0) {
                    key = 104;
                    break selectKey;
                }
                if (slot == 1) {
                    key = 42;
                    break selectKey;
                }
                // Slots 2 and 3 share key 12, so the cycle uses only four distinct values.
                if (slot == 2 || slot == 3) {
                    key = 12;
                    break selectKey;
                }
                key = 99;
            }
            chars[i] = (char)(ci ^ key);
        }
        return StringDecoder.decode(chars);
    }
    
    public static char[] toCharArrayPadded(final String orig) {
        final char[] chars = orig.toCharArray();
        // A one-character input is pre-XORed with 0x63, which equals the slot-4 key 99;
        // decodeChars then XORs it again with the slot-0 key 104.
        if (chars.length == 1) {
            chars[0] ^= 0x63;
        }
        return chars;
    }
}
