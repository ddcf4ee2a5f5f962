/*
 * Decodes a table of literals when the class is initialised, using the same position-keyed XOR as
 * the other classes with its own five keys. Each literal goes through toXorChars and then decode
 * before StringDecoder.decode produces the final string. The array is a local of the static
 * initializer and is not stored in any field.
 */
package app.strings;

import common.text.StringDecoder;

public class StringTable3 {

    // las cadenas se descifran al cargar la clase
    static {
        // Elements are built in array order during class initialisation; an exception from either
        // helper makes loading of the class fail with ExceptionInInitializerError.
        String[] strings = {
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars("")),
                decode(toXorChars(""))
        };
    }

    // descifrado XOR según la posición del carácter
    public static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            // Position modulo 5 selects the key: positions 0 to 4 use 86, 115, 13, 88 and 46, so
            // position 9 (9 % 5 = 4) uses 46.
            int index = i % 5;
            chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 46 : 88 : 13 : 115 : 86));
        }
        // The array has already been changed in place before this call, so a caller's array no
        // longer holds its original chars.
        return StringDecoder.decode(chars);
    }

    public static char[] toXorChars(String value) {
        char[] charArray = value.toCharArray();
        // A single char is XORed here with 46 and again by decode at position 0 with 86, giving a
        // net key of 46 ^ 86 = 120; longer arrays pass through unchanged.
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 46);
        }
        return charArray;
    }
}
