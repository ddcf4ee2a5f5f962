package app.async;

import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    public static final String[] strings = {decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars(""))};

    public static final String formatBytes(byte[] bArr, int i, int i2) {
        String str;
        int length = bArr.length;
        boolean z = true;
        if (i == 0) {
            i = 1;
            z = false;
        }
        if (i == 1 || i == 2 || i == 4) {
            boolean z2;
            boolean z3 = false;
            int i3 = i2 & 512;
            if (i3 > 0) {
                z3 = true;
                i2 ^= i3;
            }
            int i4 = i2 & 1024;
            if (i4 > 0) {
                i2 ^= i4;
                z2 = false;
            } else {
                z2 = true;
            }
            if (i2 == 0) {
                i2 = 16;
            }
            i2 = Math.max(i2, i);
            StringBuilder sb = new StringBuilder(length * 2);
            int i5 = 0;
            int i6 = 0;
            while (i6 < length) {
                if (i == 2) {
                    int i7 = i6 + 1;
                    if (i7 >= length) {
                        i = 1;
                    }
                }
                if (i == 4 && i6 + 3 >= length) {
                    i = 1;
                }
                str = "";
                if (i == 1) {
                    byte b = bArr[i6];
                    i6++;
                    i5 = i5 + 1;
                    str = String.format(strings[6], new Object[] { Integer.valueOf(b & 255) });
                } else if (i == 2) {
                    str = String.format(strings[2], new Object[] {
                            Integer.valueOf(z3 ? ((bArr[i6] & 255) << 8) + (bArr[i6 + 1] & 255) : ((bArr[i6 + 1] & 255) << 8) + (bArr[i6] & 255))
                    });
                    i6 += 2;
                    i5 += 2;
                } else if (i == 4) {
                    int i8;
                    if (z3) {
                        i8 = ((bArr[i6] & 255) << 24) + ((bArr[i6 + 1] & 255) << 16) + ((bArr[i6 + 2] & 255) << 8)
                                + (bArr[i6 + 3] & 255);
                    } else {
                        i8 = ((bArr[i6 + 3] & 255) << 24) + ((bArr[i6 + 2] & 255) << 16) + ((bArr[i6 + 1] & 255) << 8)
                                + (bArr[i6] & 255);
                    }
                    String format = String.format(strings[4], new Object[] { Integer.valueOf(i8) });
                    i6 += 4;
                    i5 += 4;
                    str = format;
                }
                // a line break replaces the separating space
                if (z2 && i5 >= i2 && i6 < length) {
                    str = str + strings[1];
                    i5 = 0;
                } else if (z && i6 < length) {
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

    public static final byte[] parseHex(String str, int i, int i2) {
        if (i == 0) {
            i = 1;
        }
        if (i == 1 || i == 2 || i == 4) {
            int i3;
            int length = str.length();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[i];
            int i4 = 0;
            int i5 = 0;
            while (i5 < length) {
                char charAt = str.charAt(i5);
                if (charAt != '\n' && charAt != '\r' && charAt != ' ') {
                    if (charAt < '0' || charAt > '9') {
                        if (charAt < 'A' || charAt > 'F') {
                            if (charAt < 'a' || charAt > 'f') {
                                WDErreurManager.a(MessageFormatter.format(strings[5], new String[0]));
                            }
                        }
                    }
                    i5++;
                    if (i5 >= length) {
                        WDErreurManager.a(MessageFormatter.format(strings[5], new String[0]));
                    }
                    char charAt1 = str.charAt(i5);
                    byte digit = (byte) ((Character.digit(charAt, 16) << 4) + Character.digit(charAt1, 16));
                    if (i4 < i) {
                        i3 = i4 + 1;
                        bArr[i4] = digit;
                        i4 = i3;
                    }
                    i5++;
                    if (i4 == i || i5 >= length) {
                        if ((i2 & 512) > 0) {
                            for (i3 = 0; i3 < i4; i3++) {
                                byteArrayOutputStream.write(bArr[i3]);
                            }
                        } else {
                            for (i3 = i4 - 1; i3 >= 0; i3--) {
                                byteArrayOutputStream.write(bArr[i3]);
                            }
                        }
                        i4 = 0;
                    }
                } else {
                    i5++;
                }
            }
            return byteArrayOutputStream.toByteArray();
        }
        WDErreurManager.a(MessageFormatter.format(strings[3], new String[0]));
        return new byte[0];
    }

    public static char[] prepareChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 69);
        }
        return charArray;
    }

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
