/*
 * Reads properties files from the classpath, one per ConfigKeys value, and serves typed lookups
 * over them. The static initializer fills a table of thirteen strings that are used as resource
 * path parts, log messages and boolean spellings. loadProperties joins these with the key's
 * fileName to find the resource and keeps each loaded Properties in a shared HashMap. getInt,
 * getString and getBoolean all go through loadProperties and fall back to the caller's default
 * when the property is absent.
 */
package app.bridge;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import common.text.StringDecoder;

public class ConfigLoader {

    /**
     * Filled at class load. Indices 0, 1 and 3 build resource paths, 2 and 12 are log messages,
     * and 4 to 11 are the spellings matched by getBoolean.
     */
    public static final String[] strings;
    /**
     * Holds only loads whose resource was found and read without error, so a missing resource is
     * looked up again on every call.
     */
    public static HashMap<ConfigKeys, Properties> cache;

    static {
        String[] decoded = new String[13];
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        // The entries are stored in order, and the array is assigned to strings only after all
        // thirteen are filled.
        decoded[0] = decodeString(toXorChars(""));
        decoded[1] = decodeString(toXorChars(""));
        decoded[2] = decodeString(toXorChars(""));
        decoded[3] = decodeString(toXorChars(""));
        decoded[4] = decodeString(toXorChars(""));
        decoded[5] = decodeString(toXorChars(""));
        decoded[6] = decodeString(toXorChars(""));
        decoded[7] = decodeString(toXorChars(""));
        decoded[8] = decodeString(toXorChars(""));
        decoded[9] = decodeString(toXorChars(""));
        decoded[10] = decodeString(toXorChars(""));
        decoded[11] = decodeString(toXorChars(""));
        decoded[12] = decodeString(toXorChars(""));
        strings = decoded;
        cache = new HashMap<>();
    }

    /**
     * For SYSTEM this returns the JVM system properties directly and skips the cache. For any
     * other key it returns the cached instance or loads a new one. When the resource is missing or
     * reading fails, it still returns a non-null Properties, possibly empty, so callers never
     * receive null.
     */
    public static final Properties loadProperties(ConfigKeys key)
    {
        if (key == ConfigKeys.SYSTEM) {
            return System.getProperties();
        }
        Properties properties = cache.get(key);
        if (properties == null) {
            properties = new Properties();
            InputStream inputStream = null;
            try {
                // The middle path segment depends on the platform mode: strings[3] for ALTERNATE
                // and strings[1] otherwise.
                String prefix = app.async.DeviceUtils.getPlatform() == AppMode.ALTERNATE ?
                        strings[3]:
                        strings[1];
                // The resource name is strings[0], then the platform segment, then key.fileName,
                // resolved through this class's class loader, which yields null rather than
                // throwing when nothing matches.
                inputStream = ConfigLoader.class.getClassLoader().getResourceAsStream(strings[0] +prefix + "" + key.fileName);
                if (inputStream != null) {
                    properties.load(inputStream);
                    // The result is cached only after a complete load, so an IOException leaves
                    // the key uncached and it is retried on the next call.
                    cache.put(key, properties);
                }
            }
            catch (IOException e) {
                app.debug.DebugAssert.logError(strings[2], e);
            }
            finally {
                // Closes the stream whatever the outcome of the load; inputStream may still be
                // null at this point.
                app.async.IoUtils.closeQuietly((Closeable) inputStream);
            }
        }
        return properties;
    }

    /**
     * Parses the property as a decimal int. A missing property yields defaultValue, but a value
     * that is present and fails to parse, such as "12a", is logged and yields 0 rather than the
     * default.
     */
    public static int getInt(ConfigKeys key, String keyName, int defaultValue)
    {
        Properties properties = loadProperties(key);
        if (properties != null) {
            String value = properties.getProperty(keyName);
            if (value != null) {
                try {
                    return Integer.parseInt(value);
                }
                catch (NumberFormatException e) {
                    app.debug.DebugAssert.logError(strings[12], e);
                    return 0;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Returns the property text unchanged, including an empty value; only a missing property falls
     * back to defaultValue.
     */
    public static String getString(ConfigKeys key, String keyName, String defaultValue)
    {
        Properties properties = loadProperties(key);
        if (properties != null) {
            String value = properties.getProperty(keyName);
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    /**
     * Lower-cases the value and compares it with fixed spellings: strings 6, 8, 10 and 11 give
     * true, and strings 9, 7, 5 and 4 give false. Any other text, such as a typo, falls through to
     * defaultValue, just as a missing property does.
     */
    public static boolean getBoolean(ConfigKeys key, String keyName, boolean defaultValue)
    {
        Properties properties = loadProperties(key);
        if (properties != null) {
            String value = properties.getProperty(keyName);
            if (value != null) {
                String normalized = value.toLowerCase();
                if (normalized.equals("")) {
                    return true;
                }
                if (normalized.equals(strings[6])) {
                    return true;
                }
                if (normalized.equals("")) {
                    return true;
                }
                if (normalized.equals(strings[8])) {
                    return true;
                }
                if (normalized.equals(strings[10])) {
                    return true;
                }
                if (normalized.equals(strings[11])) {
                    return true;
                }
                if (normalized.equals("")) {
                    return false;
                }
                if (normalized.equals(strings[9])) {
                    return false;
                }
                if (normalized.equals(strings[7])) {
                    return false;
                }
                if (normalized.equals(strings[5])) {
                    return false;
                }
                if (normalized.equals(strings[4])) {
                    return false;
                }
            }
        }
        return defaultValue;
    }

    /**
     * XORs the only char of a one-character input with 0x6f and passes longer inputs through
     * unchanged. toCharArray gives a fresh array, which decodeString then modifies in place.
     */
    public static char[] toXorChars(String input)
    {
        char[] output = input.toCharArray();
        if (output.length == 1) {
            output[0] ^= 0x6f;
        }
        return output;
    }

    // Undoes the position-dependent XOR on each char before the final decoding step
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            // The key repeats every five positions. For example, indices 0 and 5 share the first
            // key, and indices 4 and 9 both take the default branch.
            switch (i % 5) {
                case 0:
                    c = (char) (98 ^ c);
                    break;
                case 1:
                    c = (char) (106 ^ c);
                    break;
                case 2:
                    c = (char) (49 ^ c);
                    break;
                case 3:
                    c = (char) (39 ^ c);
                    break;
                default:
                    c = (char) (111 ^ c);
            }
            chars[i] = c;
        }
        // The XOR result goes to StringDecoder for the final step. The input array is overwritten,
        // so callers must not reuse it.
        return StringDecoder.decode(chars);
    }
}
