/*
 * Signals that one or more permissions were refused. The names field keeps every refused name, in
 * the order given. The message is built from a decoded template and the short form of the first
 * name only. The receivers create it, and PermissionRequest.cancel reads names to mark those
 * permissions as not granted.
 */
package app.permission;

import java.util.Arrays;
import java.util.List;

import common.text.StringDecoder;

import app.messages.MessageCatalog.MessageFormatter;

public final class PermissionDeniedException extends Exception {
    public static final String messageTemplate = decode(toChars(""));
    public final List<String> names;

    public PermissionDeniedException(final String... permissions) {
        // At least one name is required, since permissions[0] is read before anything else. For
        // example, "android.permission.CAMERA" gives "CAMERA" to the formatter.
        super(MessageFormatter.format(PermissionDeniedException.messageTemplate, new String[] {simpleName(permissions[0])}));
        names = Arrays.asList(permissions);
    }

    // Keeps only the part after the last '.' of a permission name.
    private static String simpleName(final String s) {
        // 46 is the char code of '.', so a name without a dot is kept whole.
        final int lastIndex = s.lastIndexOf(46);
        return (lastIndex >= 0) ? s.substring(lastIndex + 1) : s;
    }

    private static String decode(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            array[i] ^= ((0 == i % 5) ? '\t':((1 == i % 5) ? '/':((2 == i % 5) ? 'z':((3 == i % 5) ? '&':'w'))));
        }
        return StringDecoder.decode(array);
    }

    private static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final int n = 0;
            charArray[n] ^= 'w';
        }
        return charArray;
    }
}
