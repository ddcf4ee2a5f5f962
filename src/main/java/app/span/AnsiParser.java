/*
 * Turns text with embedded style tokens, each starting with ESC, into calls on a StyleHandler.
 * parseAll walks the string. It passes plain runs to appendText and each token to parseToken,
 * which picks a parser from the letter after ESC: parseParams, parseFlag, or its own color and
 * image branches. Each token parser returns the index of the last character it consumed, so the
 * caller resumes one past it, and reports a malformed token by throwing StyleException. The marker
 * and tag strings the parsers compare against are built once, in the static initializer, through
 * toXorChars and decodeChars.
 */
package app.span;

import app.async.StringUtils;
import app.debug.DebugAssert;
import app.platform.runtime.ui.color.ColorSpec;
import app.mobile.core.ui.color.ColorUtils;
import app.text.convert.ValueConverter;
import common.text.StringDecoder;

public class AnsiParser {
    /**
     * markerA and markerB are tested right after an F or T code to choose between a one-letter
     * color and an explicit color. tagNames[0] ends an image token and tagNames[1] is the message
     * passed to DebugAssert for an unknown color letter.
     */
    public static final String markerA;
    public static final String openTag;
    public static final String markerB;
    public static final String[] tagNames;
    static {
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        markerA = decodeChars(toXorChars(""));
        openTag = decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        markerB = decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        decodeChars(toXorChars(""));
        tagNames = new String[]{
                decodeChars(toXorChars("")),
                decodeChars(toXorChars(""))
        };
    }

    // Splits the text at ESC (0x1B) characters; text between tokens is appended, tokens set styles
    public static final void parseAll(String str, StyleHandler handler) {
        if (StringUtils.isEmpty(str)) {
            return;
        }
        int length = str.length();
        int startAt = 0;
        // pos always holds the next ESC at or after startAt, or -1 when none is left.
        int pos = str.indexOf(27);
        while (startAt < length) {
            // With no ESC left, or an ESC as the very last character (too short to be a token),
            // the rest of the text, ESC included, is appended as is.
            if (pos < 0 || pos == length - 1) {
                handler.appendText(str.substring(startAt));
                return;
            }
            if (pos > startAt) {
                handler.appendText(str.substring(startAt, pos));
            }
            try {
                // parseToken returns the index of the token's last character, so adding one moves
                // past the whole token.
                startAt = parseToken(str, pos, handler) + 1;
                pos = str.indexOf(27, startAt);
            } catch (StyleException e) {
                // An invalid token is kept as plain text
                int next = str.indexOf(27, pos + 1);
                startAt = pos;
                pos = next;
            }
        }
    }

    /**
     * startAt must be the index of an ESC. Reading past the end of the string raises
     * IndexOutOfBoundsException, which the outer catch turns into StyleException, so a cut-off
     * token is treated by parseAll like any other invalid one.
     */
    public static final int parseToken(String str, int startAt, StyleHandler handler) {
        try {
            int pos = startAt + 1;
            char code = str.charAt(pos);
            if (code == 'H') {
                return parseParams(str, pos + 1, handler);
            }
            if (code == 'P') {
                return parseFlag(str, pos + 1, handler);
            }
            if (code == 'F' || code == 'T') {
                StyleKey styleKey = code == 'F' ? StyleKey.foreground : StyleKey.background;
                int i = pos + 1;
                // Unless one of the two markers begins exactly at i, the character at i is read as
                // a one-letter color code.
                if (str.indexOf(markerA, i) != i && str.indexOf(markerB, i) != i) {
                    // Single-letter color code
                    int color;
                    // Each known letter maps to a fixed integer passed through
                    // ColorUtils.toAndroidColor. An unknown letter does not fail the token: it is
                    // reported through DebugAssert, and the default color from ColorSpec is used
                    // instead.
                    switch (str.charAt(i)) {
                        case 'B':
                            color = ColorUtils.toAndroidColor(16711680);
                            break;
                        case 'C':
                            color = ColorUtils.toAndroidColor(16776960);
                            break;
                        case 'G':
                            color = ColorUtils.toAndroidColor(12632256);
                            break;
                        case 'J':
                            color = ColorUtils.toAndroidColor(65535);
                            break;
                        case 'M':
                            color = ColorUtils.toAndroidColor(16711935);
                            break;
                        case 'N':
                            color = ColorUtils.toAndroidColor(0);
                            break;
                        case 'R':
                            color = ColorUtils.toAndroidColor(255);
                            break;
                        case 'T':
                            color = ColorUtils.toAndroidColor(-1);
                            break;
                        case 'V':
                            color = ColorUtils.toAndroidColor(65280);
                            break;
                        case 'W':
                            color = ColorUtils.toAndroidColor(16777215);
                            break;
                        case 'b':
                            color = ColorUtils.toAndroidColor(8388608);
                            break;
                        case 'c':
                            color = ColorUtils.toAndroidColor(8421376);
                            break;
                        case 'g':
                            color = ColorUtils.toAndroidColor(8421504);
                            break;
                        case 'j':
                            color = ColorUtils.toAndroidColor(32896);
                            break;
                        case 'm':
                            color = ColorUtils.toAndroidColor(8388736);
                            break;
                        case 'r':
                            color = ColorUtils.toAndroidColor(128);
                            break;
                        case 'v':
                            color = ColorUtils.toAndroidColor(32768);
                            break;
                        default:
                            DebugAssert.reportFailure(tagNames[1]);
                            color = ColorSpec.create().color;
                            break;
                    }
                    handler.setIntStyle(styleKey, color);
                    // Returns i, the index of the color letter, since this form of token is just
                    // that one character long.
                    return i;
                }
                // Explicit color: three components after the four-character marker, up to ')'
                int componentsStart = i + 4;
                // 41 is ')'. The components are the text between componentsStart and that
                // parenthesis.
                int index = str.indexOf(41, componentsStart);
                if (index > i) {
                    String[] split = StringUtils.split(str.substring(componentsStart, index));
                    if (split.length == 3) {
                        // Each component is masked to 8 bits and packed as RGB under a fully
                        // opaque alpha byte. For example, 10, 20 and 30 give 0xFF000000 | 10<<16 |
                        // 20<<8 | 30 = 0xFF0A141E, and a value of 300 would be cut to 44.
                        handler.setIntStyle(styleKey, (-16777216 | ((ValueConverter.parseInt(split[0]) & 255) << 16) | ((ValueConverter.parseInt(split[1]) & 255) << 8) | ((ValueConverter.parseInt(split[2]) & 255) << 0)));
                        return index;
                    }
                }
            } else if (code == 'B') {
                int i = pos + 1;
                if (i < str.length()) {
                    char imageKind = str.charAt(i);
                    // 'N' stores the following text as imageFile and 'B' stores it as imageData.
                    // Any other kind letter drops to the StyleException below.
                    if (imageKind == 'N' || imageKind == 'B') {
                        int begin = i + 1;
                        int end = str.indexOf(tagNames[0], begin);
                        if (end > 0) {
                            StyleKey styleKey = imageKind == 'N' ? StyleKey.imageFile : StyleKey.imageData;
                            handler.setStringStyle(styleKey, str.substring(begin, end));
                            // Returns end + 1, so parseAll resumes two characters past the start
                            // of tagNames[0].
                            return end + 1;
                        }
                    }
                }
            }
            // Reached by any path that did not return: an unknown code letter, a missing ')', a
            // component count other than three, or an image token without its terminator.
            throw new StyleException(null);
        } catch (IndexOutOfBoundsException e) {
            throw new StyleException(null);
        }
    }

    /**
     * pos is the character after 'P'. T sets the numeric size, B, I, G and S switch a boolean
     * style, and '(' or C names a font.
     */
    public static final int parseFlag(String str, int pos, StyleHandler handler) {
        StyleKey styleKey;
        boolean enabled;
        boolean filled = false;
        int index;
        int valueStart;
        switch (str.charAt(pos)) {
            case 'T':
                valueStart = pos + 1;
                // The size number runs from after this 'T' up to the next 'T'. The returned index
                // is that closing 'T'.
                pos = str.indexOf('T', valueStart);
                if (valueStart > 0) {
                    handler.setNumericStyle(StyleKey.size, ValueConverter.parseDouble(str.substring(valueStart, pos)));
                    return pos;
                }
                throw new StyleException(null);
            case 'C':
                pos++;
                filled = true;
                break;
            case 'B':
            case 'I':
            case 'G':
            case 'S':
                char sign = str.charAt(pos + 1);
                if (sign != '+' && sign != '-') {
                    throw new StyleException(null);
                }
                // A '+' enables the style and a '-' disables it. The returned pos + 1 is the index
                // of the sign, the token's last character.
                enabled = sign == '+';
                switch (str.charAt(pos)) {
                    case 'B':
                        styleKey = StyleKey.bold;
                        break;
                    case 'G':
                        styleKey = StyleKey.underline;
                        break;
                    case 'I':
                        styleKey = StyleKey.italic;
                        break;
                    default:
                        // Only 'S' can reach this default, because the outer switch lets in just
                        // B, I, G and S.
                        styleKey = StyleKey.strike;
                        break;
                }
                handler.setBooleanStyle(styleKey, enabled);
                return pos + 1;
            case '(':
                break;
            default:
                throw new StyleException(null);
        }
        // 44 is ',' and 41 is ')'. For '(' the font name ends at ')'. For C it ends at the first
        // ',', and whatever lies between that comma and the next ')' is skipped.
        index = str.indexOf(filled ? 44 : 41, pos);
        int end = filled ? str.indexOf(41, index) : index;
        if (index > pos && end >= 0) {
            // The name starts at pos + 1. For C, pos was already moved one character past the C,
            // so one more character is skipped before the name.
            handler.setStringStyle(StyleKey.font, str.substring(pos + 1, index));
            return end;
        }
        throw new StyleException(null);
    }

    /**
     * pos is the character after 'H'. The parameter text runs up to a terminator that begins with
     * ESC.
     */
    public static int parseParams(String str, int pos, StyleHandler handler) {
        String terminator = new StringBuilder(String.valueOf('\u001b')).append("").toString();
        int end = str.indexOf(terminator, pos);
        if (end > pos) {
            String[] split = StringUtils.split(str.substring(pos, end));
            // Only exactly four parts become a link style. Any other count still consumes the
            // token but sets nothing.
            if (split != null && split.length == 4) {
                handler.setMultiStringStyle(StyleKey.link, split);
            }
            // Points at the terminator's last character, so parseAll's +1 resumes right after it.
            return (end + terminator.length()) - 1;
        }
        throw new StyleException(null);
    }

    /**
     * Only a one-character input is changed, by XOR with 97. Any longer or empty input comes back
     * as its plain character array.
     */
    public static char[] toXorChars(String input) {
        char[] charArray = input.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 97);
        }
        return charArray;
    }

    // XOR-decodes with a repeating five-character key
    public static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            // The key character depends on the index mod 5: index 0 of each group of five uses
            // 'V', index 1 'i', index 2 '^', index 3 'C' and index 4 'a'. For example, index 7
            // gives 2 and so uses '^'.
            int i2 = i % 5;
            char c = chars[i];
            char c2 = 'V';
            if (i2 != 0) {
                c2 = i2 != 1 ? i2 != 2 ? i2 != 3 ? 'a' : 'C' : '^' : 'i';
            }
            chars[i] = (char) (c ^ c2);
        }
        return StringDecoder.decode(chars);
    }

    public static final boolean containsEscape(String str) {
        // A null string counts as having no escape. 27 is the ESC character that parseAll splits
        // on.
        return str == null ? false : str.indexOf(27) >= 0;
    }
}
