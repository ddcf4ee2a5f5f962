/*
 * Holds a rectangle as four edges, either empty or read from a buffer of four little-endian ints
 * giving x, y, width and height; width and height are derived back from the edges. The static
 * helpers build the log tags used when cloning or parsing fails.
 */
package app.ui.fastscroll;

import app.async.IoUtils;
import app.async.LittleEndianInputStream;
import app.debug.DebugAssert;

import common.text.StringDecoder;

import java.io.IOException;

public final class Bounds implements Cloneable {
    public static final String[] logTags = {decrypt(toChars("")), decrypt(toChars(""))};
    public int left;
    public int top;
    public int right = 0;
    public int bottom = 0;

    public Bounds() {
        this.left = 0;
        this.top = 0;
    }

    @Override
    public Object clone() {
        try {
            // Makes a shallow copy. The class implements Cloneable, and the catch branch returns
            // this instead of a copy.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            DebugAssert.logError(logTags[1], e);
            return this;
        }
    }

    /**
     * Fields are assigned only after all four reads succeed, so a short or bad buffer leaves every
     * edge at 0. Example: 10, 20, 30, 40 gives left 10, top 20, right 40, bottom 60.
     */
    public Bounds(byte[] data) {
        LittleEndianInputStream lis = null;
        try {
            try {
                lis = new LittleEndianInputStream(data);
                int l = lis.readInt();
                int t = lis.readInt();
                int w = lis.readInt();
                int h = lis.readInt();
                this.left = l;
                this.top = t;
                this.right = l + w;
                this.bottom = t + h;
            } catch (Exception e) {
                DebugAssert.logError(logTags[0], e);
            }
        } finally {
            IoUtils.closeQuietly(lis);
        }
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    /**
     * A one-char input gets an extra XOR with 1 before decrypt runs.
     */
    public static char[] toChars(String pText) {
        char[] pbyChars2 = pText.toCharArray();
        if (pbyChars2.length == 1) {
            pbyChars2[0] = (char) (pbyChars2[0] ^ 1);
        }
        return pbyChars2;
    }

    /**
     * XORs each char in place with one of five key chars, picked by index mod 5, then passes the
     * array to StringDecoder.decode.
     */
    public static String decrypt(char[] pCharArray) {
        int iLength = pCharArray.length;
        for (int i = 0; iLength > i; i++) {
            char cCrypted = pCharArray[i];
            int i2 = i % 5;
            pCharArray[i] = (char) (cCrypted ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? (char) 1 : '4' : '<' : (char) 15 : 'P'));
        }
        return StringDecoder.decode(pCharArray);
    }
}
