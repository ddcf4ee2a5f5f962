/*
 * Extends BitmapFactory decode options with a requested target size, transforms to run after
 * decoding, and a flag word. Callers set requestedWidth and requestedHeight, and a bounds decode
 * fills outWidth and outHeight. applySampleSize then picks inSampleSize from those values. After
 * decoding, applyOptions scales, rotates, forces mutability and crops as configured. copy returns
 * a clone, so one configured set of options can be reused.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import common.text.StringDecoder;

import app.async.DeviceUtils;
import app.exif.ExifUtils;
import app.debug.DebugAssert;
import app.meta.AndroidFeature;
import app.ui.fastscroll.CanvasUtils;


/**
 * BitmapFactory.Options enrichi de fonctionnalités diverses :
 * gestion d'un cache, de flags, d'une redimension de l'image, etc.
 */
public class DecodeOptions extends BitmapFactory.Options implements Cloneable {

    public static final String LOG_TAG;
    public ExifInterface cache;
    public boolean scaleEnabled = true;
    public boolean mutableOutput = false;
    /**
     * A value of -1 means no size was requested. isSampled requires both requested dimensions to
     * be positive.
     */
    public int requestedWidth = -1;
    public int requestedHeight = -1;
    public boolean sizeKnown = false;
    public int scaleFactor = 1;
    public int rotation = 0;
    public boolean forceMutable = false;
    public boolean cropEnabled = false;
    public boolean rounded = false;
    public int cropMargin = 0;
    public int maxSize = -1;
    public int rowCount = 1;
    public int colCount = 1;
    public int flags = 0;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x30;
        }
        for (int i = 0; chars.length > i; i++) {
            int mod = i % 5;
            chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 48 : 17 : 28 : 40 : 37));
        }
        LOG_TAG = StringDecoder.decode(chars);
    }

    /**
     * inScaled starts false, so BitmapFactory does no density scaling on its own. The density
     * branch of applyOptions only applies once a caller turns it back on.
     */
    public DecodeOptions() {
        super();
        inScaled = false;
    }

    public final DecodeOptions copy() {
        try {
            return (DecodeOptions) clone();
        } catch (CloneNotSupportedException e) {
            DebugAssert.logError(LOG_TAG, e);
            return null;
        }
    }

    /**
     * Sets or clears the given bits. For example, flags 0b0101 with setFlag(0b0010, true) gives
     * 0b0111, and setFlag(0b0100, false) then gives 0b0011.
     */
    public final void setFlag(int flag, boolean set) {
        flags = (set ? flags | flag : flags & ~flag);
    }

    /**
     * When the device feature check for cropping fails, the call does nothing and cropEnabled
     * keeps its previous value.
     */
    public final void setCrop(boolean enabled) {
        if (!DeviceUtils.isFeatureEnabled(AndroidFeature.CROP_SUPPORT)) {
            return;
        }
        cropEnabled = enabled;
    }

    /**
     * True only when every bit of flag is set, so hasFlag(0) is always true.
     */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Returns the input as is when it is null or no transform is called for. Otherwise each step
     * may replace the bitmap, in this order: scale, rotate, mutable copy, crop.
     */
    public Bitmap applyOptions(Bitmap bitmap) {
        if (bitmap != null) {
            boolean apply = false;
            if (scaleFactor != 1 || rotation != 0 || isSimpleScale(this) || forceMutable || cropEnabled) {
                apply = true;
            } else if (inDensity != 0 && inDensity != inTargetDensity && inScaled) {
                apply = true;
            }
            if (apply) {
                if (scaleFactor != 1) {
                    bitmap = CanvasUtils.scale(bitmap, scaleFactor);
                }
                if (rotation != 0) {
                    bitmap = CanvasUtils.rotate(bitmap, rotation);
                }
                if (forceMutable && !bitmap.isMutable()) {
                    bitmap = CanvasUtils.copyMutable(bitmap);
                }
                if (cropEnabled && cropMargin > 0) {
                    bitmap = ExifUtils.rotateBitmap(bitmap, cropMargin);
                }
            }
        }
        return bitmap;
    }

    public static boolean isSimpleScale(DecodeOptions opts) {
        return opts.isSampled();
    }

    public void applySampleSize() {
        inSampleSize = computeSampleSize();
    }

    /**
     * True for a plain single-tile target: the size is known, both requested dimensions are
     * positive, and there is one row and one column.
     */
    public final boolean isSampled() {
        return sizeKnown && requestedWidth > 0 && requestedHeight > 0 && rowCount == 1 && colCount == 1;
    }

    /**
     * Takes the decoded-to-requested ratio on each axis, rounds it, and keeps the larger. For
     * example, 4000x3000 requested at 1000x1000 gives max(round(3.0), round(4.0)) = 4. An image
     * that already fits both bounds gives 1.
     */
    public int computeSampleSize() {
        if (outHeight <= requestedHeight && outWidth <= requestedWidth) {
            return 1;
        }
        return Math.max(Math.round((float) outHeight / requestedHeight), Math.round((float) outWidth / requestedWidth));
    }
}
