package app.fileio;

import app.text.convert.Holder;
import app.async.IoUtils;
import app.async.StringUtils;
import app.bridge.AbstractAppRuntime;
import app.bridge.AppManager;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Utility class for file and path operations, CRC32 computation,
 * and byte signature detection.
 */
public final class FileUtils {

    public static final String[] strings;

    static {
        String[] decoded = new String[52];
        decodeChars(toCharArray(""));
        decoded[0] = decodeChars(toCharArray(""));
        decoded[1] = decodeChars(toCharArray(""));
        decoded[2] = decodeChars(toCharArray(""));
        decoded[3] = decodeChars(toCharArray(""));
        decoded[4] = decodeChars(toCharArray(""));
        decoded[5] = decodeChars(toCharArray(""));
        decoded[6] = decodeChars(toCharArray(""));
        decoded[7] = decodeChars(toCharArray(""));
        decoded[8] = decodeChars(toCharArray(""));
        decoded[9] = decodeChars(toCharArray(""));
        decoded[10] = decodeChars(toCharArray(""));
        decoded[11] = decodeChars(toCharArray(""));
        decoded[12] = decodeChars(toCharArray(""));
        decoded[13] = decodeChars(toCharArray(""));
        decoded[14] = decodeChars(toCharArray(""));
        decoded[15] = decodeChars(toCharArray(""));
        decoded[16] = decodeChars(toCharArray(""));
        decoded[17] = decodeChars(toCharArray(""));
        decoded[18] = decodeChars(toCharArray(""));
        decoded[19] = decodeChars(toCharArray(""));
        decoded[20] = decodeChars(toCharArray(""));
        decoded[21] = decodeChars(toCharArray(""));
        decoded[22] = decodeChars(toCharArray(""));
        decoded[23] = decodeChars(toCharArray(""));
        decoded[24] = decodeChars(toCharArray(""));
        decoded[25] = decodeChars(toCharArray(""));
        decoded[26] = decodeChars(toCharArray(""));
        decoded[27] = decodeChars(toCharArray(""));
        decoded[28] = decodeChars(toCharArray(""));
        decoded[29] = decodeChars(toCharArray(""));
        decoded[30] = decodeChars(toCharArray(""));
        decoded[31] = decodeChars(toCharArray(""));
        decoded[32] = decodeChars(toCharArray(""));
        decoded[33] = decodeChars(toCharArray(""));
        decoded[34] = decodeChars(toCharArray(""));
        decoded[35] = decodeChars(toCharArray(""));
        decoded[36] = decodeChars(toCharArray(""));
        decoded[37] = decodeChars(toCharArray(""));
        decoded[38] = decodeChars(toCharArray(""));
        decoded[39] = decodeChars(toCharArray(""));
        decoded[40] = decodeChars(toCharArray(""));
        decoded[41] = decodeChars(toCharArray(""));
        decoded[42] = decodeChars(toCharArray(""));
        decoded[43] = decodeChars(toCharArray(""));
        decoded[44] = decodeChars(toCharArray(""));
        decoded[45] = decodeChars(toCharArray(""));
        decoded[46] = decodeChars(toCharArray(""));
        decoded[47] = decodeChars(toCharArray(""));
        decoded[48] = decodeChars(toCharArray(""));
        decoded[49] = decodeChars(toCharArray(""));
        decoded[50] = decodeChars(toCharArray(""));
        decoded[51] = decodeChars(toCharArray(""));
        strings = decoded;
    }

    // ---- Constants passed as splitMode to splitPathParts() ----
    /** Drive letter / UNC root */
    public static final int DRIVE = 1;
    /** Directory part */
    public static final int DIRECTORY = 2;
    /** Base name (without extension) */
    public static final int BASENAME = 4;
    /** Extension */
    public static final int EXTENSION = 8;

    /**
     * Thread-local holder for CRC32 instances to avoid repeated allocation.
     */
    public static ThreadLocal<CRC32> crcHolder = null;

    /**
     * Normalize a path string by applying two replacements with the platform separator.
     * A null path yields an empty string.
     */
    public static final String normalizePath(String pathStr) {
        String separator = File.separator;
        return pathStr != null
                ? StringUtils.replace(
                        StringUtils.replace(pathStr, "", separator), "", separator)
                : "";
    }

    /**
     * Resolve a file from a path string. Relative paths are resolved relative to the
     * application's own file location.
     *
     * @param path the file path string
     * @return the resolved File object
     */
    public static File resolveFile(String path) {
        String normalizedPath = normalizePath(path);
        File candidate = new File(normalizedPath);

        if (!candidate.isAbsolute()) {
            if (normalizedPath.equals("") ||
                    normalizedPath.lastIndexOf(58) != normalizedPath.length() - 1) {
                AbstractAppRuntime runtime = AppManager.instance;
                if (normalizedPath
                        .indexOf(File.separator) == 0 &&
                        normalizedPath
                                .indexOf(File.separator, 1) != 1) {
                    // Path starting with a single separator: resolve against the root of the app location
                    File parentDir = runtime.fichier.getParentFile();
                    File ancestor = runtime.fichier;
                    while (parentDir != null) {
                        ancestor = parentDir;
                        parentDir = parentDir.getParentFile();
                    }
                    String rootPath = ancestor.getPath();
                    if (rootPath.endsWith(AbstractAppRuntime.encodedStrings[9])) {
                        rootPath = rootPath.substring(0, rootPath.lastIndexOf("") + 1);
                    }
                    candidate = new File(rootPath, normalizedPath);
                } else {
                    // Relative path: resolve against the app location
                    File appLocation = runtime.fichier;
                    candidate = new File(appLocation, normalizedPath);
                }
            } else {
                // Windows drive letter without trailing separator, e.g. "C:"
                candidate = new File(normalizedPath + File.separator);
            }
        }
        return candidate;
    }

    /**
     * Compute a CRC32 checksum for the given byte array.
     *
     * @param data byte array to checksum
     * @return CRC32 value, or 0 if data is null/empty
     */
    public static long crc32(byte[] data) {
        if (data == null || data.length == 0) {
            return 0L;
        }
        if (crcHolder == null) {
            crcHolder = new Crc32ThreadLocal();
        }
        CRC32 crc32 = crcHolder.get();
        crc32.reset();
        crc32.update(data);
        return crc32.getValue();
    }

    /**
     * Create a temporary file within the given directory.
     *
     * @param prefix  file name prefix
     * @param suffix  file name suffix
     * @param dir     directory in which to create the file, or null
     * @return the newly created temporary file
     * @throws IOException if the file cannot be created
     */
    public static final File createTempFile(String prefix, String suffix, File dir) {
        try {
            File tmpFile;
            try {
                tmpFile = File.createTempFile(prefix, suffix, dir);
            } catch (Exception e) {
                String generated = StringDecoder.newBuilder(prefix)
                        .append(System.currentTimeMillis())
                        .append(suffix)
                        .toString();
                if (dir == null) {
                    tmpFile = FileUtils.resolveFile(generated);
                } else {
                    tmpFile = new File(dir, generated);
                }
                tmpFile.createNewFile();
            }
            return tmpFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ensure the path string ends with a directory separator.
     *
     * @param pathStr path string (may be empty or whitespace)
     * @return path with trailing separator
     */
    public static final String withTrailingSeparator(String pathStr) {
        pathStr = pathStr.trim();
        if (pathStr.equals("")) {
            return "";
        }
        char lastChar = pathStr.charAt(pathStr.length() - 1);
        if (lastChar != '/' && lastChar != '\\') {
            pathStr = StringDecoder.newBuilder(pathStr)
                    .append(File.separator)
                    .toString();
        }
        return pathStr;
    }

    /**
     * Remove the trailing directory separator from a path string if present.
     *
     * @param pathStr path string (may be empty or whitespace)
     * @return path without trailing separator
     */
    public static final String stripTrailingSeparator(String pathStr) {
        pathStr = pathStr.trim();
        if (pathStr.equals("")) {
            return "";
        }
        int lastIndex = pathStr.length() - 1;
        char lastChar = pathStr.charAt(lastIndex);
        if (lastChar == '/' || lastChar == '\\') {
            pathStr = pathStr.substring(0, lastIndex);
        }
        return pathStr;
    }

    /**
     * Split a file path into its constituent parts according to the split mode.
     *
     * @param pathStr a path string; longer than 260 characters after normalization yields ""
     * @param splitMode one or more of {@link #DRIVE}, {@link #DIRECTORY},
     *                  {@link #BASENAME}, {@link #EXTENSION} combined via bitwise OR
     * @return concatenation of the requested path components
     */
    public final static String splitPathParts(String pathStr, int splitMode) {
        String remaining = normalizePath(pathStr);
        if (remaining.length() > 260) {
            return "";
        }
        int mode = splitMode;
        StringBuffer result = new StringBuffer("");

        // Handle UNC paths: \\server\share
        if (remaining.startsWith(File.separator + File.separator)) {
            int firstSep = remaining.indexOf(File.separator, 2);
            if (firstSep != -1) {
                int secondSep = remaining.indexOf(File.separator, firstSep + 1);
                if (secondSep != -1) {
                    if ((DRIVE & mode) == DRIVE) {
                        result.append(remaining.substring(0, secondSep));
                    }
                    remaining = remaining.substring(secondSep, remaining.length());
                } else {
                    if ((DRIVE & mode) == DRIVE) {
                        result.append(remaining.substring(0, remaining.length()));
                    }
                    remaining = "";
                }
            }
        } else {
            // Handle drive letter: C:\
            if (remaining.length() > 1 && remaining.charAt(1) == ':') {
                if ((DRIVE & mode) == DRIVE) {
                    result.append(remaining.substring(0, 2));
                }
                remaining = remaining.substring(2, remaining.length());
            }
        }

        // Handle directory part
        if (remaining.lastIndexOf(File.separator) != -1) {
            int lastSep = remaining.lastIndexOf(File.separator);
            if ((DIRECTORY & mode) == DIRECTORY) {
                result.append(remaining.substring(0, lastSep + 1));
            }
            remaining = remaining.substring(lastSep + 1, remaining.length());
        }

        // Handle basename and extension
        int lastDot = remaining.lastIndexOf('.');
        if (lastDot != -1) {
            if ((BASENAME & mode) == BASENAME) {
                result.append(remaining.substring(0, lastDot));
            }
            String ext = remaining.substring(lastDot, remaining.length());
            if ((EXTENSION & mode) == EXTENSION) {
                result.append(ext);
            }
        } else if ((BASENAME & mode) == BASENAME) {
            result.append(remaining.substring(lastDot + 1, remaining.length()));
        }

        return result.toString();
    }

    // =====================================================================
    // XOR decode for obfuscated string constants
    // =====================================================================
    // 5-key XOR: the key is chosen by index mod 5

    /**
     * Decode an array of XOR-obfuscated characters into a plain string.
     * Uses a 5-key rotating XOR cipher on the character values.
     *
     * @param chars the obfuscated character array (modified in place)
     * @return the decoded plain-text string
     */
    public static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int keyIdx = i % 5;
            int key = keyIdx != 0
                    ? (keyIdx != 1
                        ? (keyIdx != 2
                            ? (keyIdx != 3 ? 57 : 33)
                            : 39)
                        : 50)
                    : 100;
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Convert an obfuscated String to a character array. For a one-character
     * string, that char is XORed with 57.
     *
     * @param obfuscated the obfuscated string
     * @return character array (XOR-decoded)
     */
    public static char[] toCharArray(String obfuscated) {
        char[] chars = obfuscated.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 57);
        }
        return chars;
    }

    /**
     * Read an entire file into a byte array. If no stream can be opened,
     * returns an empty byte array.
     *
     * @param path the file path to read
     * @param sizeHolder holder passed on to the stream opener
     * @return the file contents as a byte array
     * @throws CodedException if an error occurs while reading
     */
    public static byte[] readBytes(String path, Holder<ByteSignatureConstant> sizeHolder) throws CodedException {
        try {
            try {
                InputStream in = IoUtils.openStream(
                    path, sizeHolder);
                if (in != null) {
                    return IoUtils.readBytes(in);
                }
                return new byte[0];
            } catch (IOException e) {
                throw new CodedException(
                        MessageFormatter.format(
                                FileUtils.strings[15],
                                path),
                        e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Detect the format of a byte array by matching its leading bytes against known signatures.
     *
     * @param data the byte array to examine (may be null)
     * @return the detected ByteSignatureConstant, or null if unknown
     */
    public static final ByteSignatureConstant detectFormat(byte[] data) {
        if (ByteSignatureConstant.EMPTY_THIRD.matchesPrefix(data)) {
            return ByteSignatureConstant.EMPTY_THIRD;
        }
        if (ByteSignatureConstant.EMPTY_FOURTH.matchesPrefix(data)) {
            return ByteSignatureConstant.EMPTY_FOURTH;
        }
        if (ByteSignatureConstant.EMPTY_SECOND.matchesPrefix(data)) {
            return ByteSignatureConstant.EMPTY_SECOND;
        }
        if (ByteSignatureConstant.TWO_BYTE_HEADER.matchesPrefix(data)) {
            return ByteSignatureConstant.TWO_BYTE_HEADER;
        }
        if (ByteSignatureConstant.EMPTY_FIRST.matchesPrefix(data)) {
            return ByteSignatureConstant.EMPTY_FIRST;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
