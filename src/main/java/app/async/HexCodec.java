/*
 * Converts between byte arrays and hex text grouped into 1-, 2- or 4-byte words. formatBytes
 * renders each word with a format pattern from the string table and separates words with spaces or
 * line breaks. parseHex reads digit pairs, skipping spaces and line breaks, and regroups them into
 * words. In both, flag 512 selects big-endian word order and word size 0 acts as 1; other sizes
 * lead to a message passed to WDErreurManager.a.
 */
package app.async;

import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    /**
     * Built at class load through prepareChars and decode. Entries are read by fixed index as
     * format patterns, a line break and messages.
     */
    public static final String[] strings = {decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars(""))};

    /**
     * lineLength carries flags besides the bytes per line: bit 512 selects big-endian words and
     * bit 1024 turns wrapping off. The rest defaults to 16 when 0 and is raised to at least
     * wordSize, so 520 means big-endian with 8 bytes per line. Word size 0 prints single bytes
     * with no spaces.
     */
    public static final String formatBytes(byte[] bytes, int wordSize, int lineLength) {
        String str;
        int length = bytes.length;
        boolean spaced = true;
        if (wordSize == 0) {
            wordSize = 1;
            spaced = false;
        }
        if (wordSize == 1 || wordSize == 2 || wordSize == 4) {
            boolean wrapLines;
            boolean bigEndian = false;
            int bigEndianFlag = lineLength & 512;
            if (bigEndianFlag > 0) {
                bigEndian = true;
                lineLength ^= bigEndianFlag;
            }
            int noWrapFlag = lineLength & 1024;
            if (noWrapFlag > 0) {
                lineLength ^= noWrapFlag;
                wrapLines = false;
            } else {
                wrapLines = true;
            }
            if (lineLength == 0) {
                lineLength = 16;
            }
            lineLength = Math.max(lineLength, wordSize);
            StringBuilder sb = new StringBuilder(length * 2);
            int lineBytes = 0;
            int pos = 0;
            while (pos < length) {
                // Near the end, bytes too few for a full word are printed one by one. For example,
                // 5 bytes with word size 4 give one word and then a single byte.
                if (wordSize == 2) {
                    if (pos + 1 >= length) {
                        wordSize = 1;
                    }
                }
                if (wordSize == 4 && pos + 3 >= length) {
                    wordSize = 1;
                }
                str = "";
                if (wordSize == 1) {
                    byte b = bytes[pos];
                    pos++;
                    lineBytes = lineBytes + 1;
                    str = String.format(strings[6], new Object[] { Integer.valueOf(b & 255) });
                } else if (wordSize == 2) {
                    // The bytes 0x12 and 0x34 form 0x1234 in big-endian order and 0x3412
                    // otherwise; the 4-byte case below does the same over four bytes.
                    str = String.format(strings[2], new Object[] {
                            Integer.valueOf(bigEndian ? ((bytes[pos] & 255) << 8) + (bytes[pos + 1] & 255) : ((bytes[pos + 1] & 255) << 8) + (bytes[pos] & 255))
                    });
                    pos += 2;
                    lineBytes += 2;
                } else if (wordSize == 4) {
                    int word;
                    if (bigEndian) {
                        word = ((bytes[pos] & 255) << 24) + ((bytes[pos + 1] & 255) << 16) + ((bytes[pos + 2] & 255) << 8)
                                + (bytes[pos + 3] & 255);
                    } else {
                        word = ((bytes[pos + 3] & 255) << 24) + ((bytes[pos + 2] & 255) << 16) + ((bytes[pos + 1] & 255) << 8)
                                + (bytes[pos] & 255);
                    }
                    str = String.format(strings[4], new Object[] { Integer.valueOf(word) });
                    pos += 4;
                    lineBytes += 4;
                }
                // a line break replaces the separating space
                if (wrapLines && lineBytes >= lineLength && pos < length) {
                    str = str + strings[1];
                    lineBytes = 0;
                } else if (spaced && pos < length) {
                    str = str + " ";
                }
                sb.append(str);
            }
            str = sb.toString();
        } else {
            WDErreurManager.a(MessageFormatter.format(strings[3], new String[0]));
            str = "";
        }
        return str;
    }

    /**
     * Each character other than space, CR or LF begins a two-digit pair that forms one byte via
     * Character.digit. A character outside 0-9, A-F and a-f, or a pair cut off by the end of the
     * text, passes strings[5] to WDErreurManager.a.
     */
    public static final byte[] parseHex(String str, int wordSize, int flags) {
        if (wordSize == 0) {
            wordSize = 1;
        }
        if (wordSize == 1 || wordSize == 2 || wordSize == 4) {
            int index;
            int length = str.length();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] word = new byte[wordSize];
            int wordBytes = 0;
            int pos = 0;
            while (pos < length) {
                char ch = str.charAt(pos);
                if (ch != '\n' && ch != '\r' && ch != ' ') {
                    if (ch < '0' || ch > '9') {
                        if (ch < 'A' || ch > 'F') {
                            if (ch < 'a' || ch > 'f') {
                                WDErreurManager.a(MessageFormatter.format(strings[5], new String[0]));
                            }
                        }
                    }
                    pos++;
                    if (pos >= length) {
                        WDErreurManager.a(MessageFormatter.format(strings[5], new String[0]));
                    }
                    char nextCh = str.charAt(pos);
                    byte digit = (byte) ((Character.digit(ch, 16) << 4) + Character.digit(nextCh, 16));
                    if (wordBytes < wordSize) {
                        index = wordBytes + 1;
                        word[wordBytes] = digit;
                        wordBytes = index;
                    }
                    pos++;
                    // A word is flushed when it is full or when its last pair ends the text. With
                    // flag 512 the bytes go out in the order read, otherwise reversed. So "1234"
                    // with word size 2 gives 0x34, 0x12 by default and 0x12, 0x34 with the flag.
                    if (wordBytes == wordSize || pos >= length) {
                        if ((flags & 512) > 0) {
                            for (index = 0; index < wordBytes; index++) {
                                byteArrayOutputStream.write(word[index]);
                            }
                        } else {
                            for (index = wordBytes - 1; index >= 0; index--) {
                                byteArrayOutputStream.write(word[index]);
                            }
                        }
                        wordBytes = 0;
                    }
                } else {
                    pos++;
                }
            }
            return byteArrayOutputStream.toByteArray();
        }
        WDErreurManager.a(MessageFormatter.format(strings[3], new String[0]));
        return new byte[0];
    }

    /**
     * Only a one-character input is altered, with its char XORed with 69.
     */
    public static char[] prepareChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 69);
        }
        return charArray;
    }

    /**
     * Works in place. Each char is XORed with a key chosen by its position modulo 5: '.', 's',
     * '#', 'N' and 'E' for remainders 0 to 4. StringDecoder.decode then gets the array.
     */
    public static String decode(char[] cArr) {
        int i = 0;
        while (cArr.length > i) {
            int i2 = i % 5;
            cArr[i] = (char) (cArr[i] ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 'E' : 'N' : '#' : 's' : '.'));
            i = i + 1;
        }
        return StringDecoder.decode(cArr);
    }
}
