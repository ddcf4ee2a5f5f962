/*
 * Property holding a NameValuePair, which starts out null, and renders it as text. decode and
 * toChars apply their own five-key XOR cycle before passing the characters to StringDecoder.
 */
package ical.model;

import app.async.StringUtils;
import common.text.StringDecoder;

public abstract class NameValueProperty extends Property<NameValuePair> {
    static {
        String[] texts = {decode(toChars("")), decode(toChars(""))};
    }

    @Override
    public NameValuePair defaultValue() {
        return null;
    }

    @Override
    public String toString() {
        // When both parts are non-empty they are joined by StringDecoder.concat; otherwise
        // whichever part is present is returned. For example, a name of "Bob" with a null value
        // returns "Bob". A null pair, or two empty parts, yields an empty string.
        NameValuePair pair = this.value;
        if (pair != null) {
            String name = pair.name;
            String text = pair.value;
            boolean hasName = !StringUtils.isEmpty(name);
            boolean hasText = !StringUtils.isEmpty(text);
            if (hasText && hasName) {
                return StringDecoder.concat(name, "", text);
            }
            if (hasText) {
                return text;
            }
            if (hasName) {
                return name;
            }
        }
        return "";
    }

    // XOR-decodes the characters with a cycle of five keys
    public static String decode(char[] chars) {
        // The key is picked by i % 5, so index 5 reuses the index-0 key.
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 79);
                    break;
                case 1:
                    chars[i] = (char) (c ^ '^');
                    break;
                case 2:
                    chars[i] = (char) (c ^ 'D');
                    break;
                case 3:
                    chars[i] = (char) (c ^ 't');
                    break;
                default:
                    chars[i] = (char) (c ^ '}');
                    break;
            }
        }
        return StringDecoder.decode(chars);
    }

    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        // A lone character is XORed with the index-4 key here, and decode then applies its index-0
        // key too.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '}');
        }
        return chars;
    }
}
