/*
 * Turns a bitmap into a NinePatchDrawable. The stretchable region is computed from the bitmap size
 * using the mode set at construction. Mode 1 stretches a centred 16-pixel vertical band over the
 * full height. Mode 2 stretches between 10-pixel side insets, within a centred 16-pixel horizontal
 * band. Mode 3 uses padding insets. Any other mode reports tag and then uses the mode 2 layout.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import app.bridge.AppManager;
import app.debug.DebugAssert;
import common.text.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchTransform implements Transform {
    public static final String tag;

    public int mode = 2;
    public Rect padding = null;

    static {
        char[] ll = "".toCharArray();
        if (ll.length == 1) ll[0] ^= 0x5A;
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x4B); break;
                case 1: hi = (char) (hi ^0x4A); break;
                case 2: hi = (char) (hi ^0x53); break;
                case 3: hi = (char) (hi ^0x11); break;
                case 4: hi = (char) (hi ^0x5A); break;
            } ll[i] = hi; }
        tag = StringDecoder.decode(ll);
    }

    public NinePatchTransform(int mode) {
        this.mode = mode;
        // Mode 3 built by this constructor gets an empty Rect, so the stretchable area covers the
        // whole bitmap.
        if (mode == 3) {
            padding = new Rect();
        }
    }
    public NinePatchTransform(Rect padding) {
        mode = 3;
        this.padding = padding;
    }

    @Override
    public Drawable createDrawable(Bitmap bitmap) {
        int ww = bitmap.getWidth();
        int hh = bitmap.getHeight();
        int left, top, right, bottom;
        switch (mode) {
            case 1:
                // Example: ww=100 gives left (100-16)/2 = 42 and right 58. Bitmaps 32 pixels wide
                // or less stretch across their full width.
                left = (ww > 32) ? (ww - 16) / 2 : 0;
                top = 0;
                right = ww - left;
                bottom = hh;
                break;

            default:
                DebugAssert.reportFailure(tag);
                // unknown modes use the mode 2 layout
            case 2:
                left = (ww > 20) ? 10 : 0;
                // Example: hh=64 gives top 24 and bottom 40, a 16-pixel band. With ww=30 the x
                // range runs from 10 to 20.
                top = (hh > 32) ? (hh - 16) / 2 : 0;
                right = ww - left;
                bottom = hh - top;
                break;

            case 3:
                left = padding.left;
                top = padding.top;
                right = bitmap.getWidth() - padding.right;
                bottom = bitmap.getHeight() - padding.bottom;
                break;
        }

        // Nine-patch chunk: 2 x-divs, 2 y-divs and 9 colors; the divs mark the stretchable area.
        ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) 2);
        buffer.put((byte) 2);
        buffer.put((byte) 9);
        // Seven zero ints fill the fixed header fields (div offsets, padding, color offset). With
        // the 4 count bytes and the 13 div and color ints, they fill the 84 bytes exactly.
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        // The x-divs come first, then the y-divs. Each pair gives the start and end of the
        // stretchable range on that axis.
        buffer.putInt(left);
        buffer.putInt(right);
        buffer.putInt(top);
        buffer.putInt(bottom);
        // Every color slot holds 1, the nine-patch value for a region with no single color, so all
        // nine regions are drawn from the bitmap.
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putInt(1);

        // The chunk's padding is all zero, and an empty Rect is passed as the drawable padding.
        return new NinePatchDrawable(AppManager.instance.getResources(), bitmap, buffer.array(), new Rect(), null);
    }
}
