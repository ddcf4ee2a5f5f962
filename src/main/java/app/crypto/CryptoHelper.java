/*
 * Static helpers that encrypt and decrypt byte arrays with a PbeCipher keyed by KEY, and that
 * build strings by XOR-ing a char array with a key repeating every five positions before
 * StringDecoder.decode. The static initializer builds KEY and ten LOG_MESSAGES at class load, and
 * encrypt and decrypt log with entries 4 and 9. Failures are logged through DebugAssert and
 * returned as an empty array, so an empty result means either empty input or a failed operation.
 */
package app.crypto;

import app.debug.DebugAssert;

import common.text.StringDecoder;

public class CryptoHelper
{
    public final static String KEY;
    public final static String[] LOG_MESSAGES;
    
    /**
     * Flips bit 0x10 only when the string has exactly one char, so 'A' (0x41) becomes 'Q' (0x51);
     * longer or empty strings come back unchanged.
     */
    public static char[] toXorChars(final String field) {
        final char[] chars = field.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= '\u0010';
        }
        return chars;
    }
    
    /**
     * Empty input returns the same array without building a cipher; otherwise each call creates a
     * new PbeCipher.
     */
    public static byte[] encrypt(final byte[] bytes) {
        if (bytes.length == 0) {
            return bytes;
        }
        final PbeCipher cipher = new PbeCipher(CryptoHelper.KEY);
        try {
            return cipher.encrypt(bytes);
        }
        catch (Exception e) {
            DebugAssert.logError(CryptoHelper.LOG_MESSAGES[4], e);
            return new byte[0];
        }
    }
    
    public static byte[] decrypt(final byte[] bytes) {
        if (bytes.length == 0) {
            return bytes;
        }
        final PbeCipher cipher = new PbeCipher(CryptoHelper.KEY);
        try {
            return cipher.decrypt(bytes);
        }
        catch (Exception e) {
            DebugAssert.logError(CryptoHelper.LOG_MESSAGES[9], e);
            return new byte[0];
        }
    }
    
    /**
     * Changes the array in place: the XOR value depends on i % 5, so index 0 uses '?', index 6
     * uses 'T', index 9 uses 0x10.
     */
    public static String deobfuscate(final char[] obfuscated) {
        for (int i = 0, total = obfuscated.length; total > i; ++i) {
            final char c = obfuscated[i];
            int x;
            switch (i % 5) {
                case 1: {
                    x = 'T';
                    break;
                }
                case 2: {
                    x = 'g';
                    break;
                }
                case 3: {
                    x = 'k';
                    break;
                }
                case 4: {
                    x = '\u0010';
                    break;
                }
                default: {
                    x = '?';
                    break;
                }
            }
            obfuscated[i] = (char)(c ^ x);
        }
        return StringDecoder.decode(obfuscated);
    }
    
    static {
        // Runs on first use of the class; KEY is set before LOG_MESSAGES, which encrypt and
        // decrypt also need.
        KEY = deobfuscate(toXorChars(""));
        LOG_MESSAGES = new String[] { deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")), deobfuscate(toXorChars("")) };
    }
}
