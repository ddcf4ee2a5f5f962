/*
 * Abstract ValueList of strings. At class load, a static initializer XORs each character of an
 * array with one of five keys, chosen by index modulo five, and interns the result.
 */
package ical.model;

public abstract class TextProperty extends ValueList<String> {
    static {
        char[] chars = "".toCharArray();
        // A lone character is XORed with the index-4 key before the loop applies the index-0 key.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '2');
        }
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 7);
                    break;
                case 1:
                    chars[i] = (char) (c ^ 1);
                    break;
                case 2:
                    chars[i] = (char) (c ^ '/');
                    break;
                case 3:
                    chars[i] = (char) (c ^ 'L');
                    break;
                default:
                    chars[i] = (char) (c ^ '2');
                    break;
            }
        }
        new String(chars).intern();
    }
}
