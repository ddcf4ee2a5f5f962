/*
 * Reads the EXIF orientation of an image from a path, URL or byte array, and rotates or flips a
 * bitmap to match. Stream and byte input is copied by readOrientationFromStream into a temporary
 * file, whose path goes back into readOrientation(String). A path for which FontLoader.openStream
 * returns null is opened directly with ExifInterface, but only when its MIME type is one of the
 * two accepted ones. Every failure path yields 0, and rotateBitmap returns the bitmap unchanged
 * for 0. The loaders return an ExifInterface document or null.
 */
package app.exif;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import app.async.IoUtils;
import app.debug.DebugAssert;
import app.fileio.FileUtils;
import app.resources.FontLoader;
import common.text.StringDecoder;
import app.ui.fastscroll.CanvasUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ExifUtils {

    /**
     * Used by index: 0 and 5 are log tags, 1 is the attribute key read, 2 and 3 are the accepted
     * MIME types, and 4 is the temp-file suffix.
     */
    public static final String[] fallbackTags = {
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")) };

    public static char[] toCharsWithKey(String str) {
        char[] ll = str.toCharArray();
        if (ll.length == 1) ll[0] ^= 0x6D;
        return ll; }
    public static String decodeChars(char[] ll) {
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x15); break;
                case 1: hi = (char) (hi ^0x70); break;
                case 2: hi = (char) (hi ^0x06); break;
                case 3: hi = (char) (hi ^0x5F); break;
                case 4: hi = (char) (hi ^0x6D); break;
            } ll[i] = hi; }
        return StringDecoder.decode(ll); }


    /**
     * Reads the Exif value from the given image file path or URL.
     *
     * @param pathOrUrl  The File path or URL.
     * @return           The Exif value, or 0.
     */
    public static int readOrientation(String pathOrUrl) {
        try {
            InputStream inp = FontLoader.openStream(pathOrUrl);
            if (null != inp) {
                return readOrientationFromStream(new BufferedInputStream(inp));
            } else {
                // Reached when no stream can be opened. Only files whose MIME type matches
                // fallbackTags[2] or [3] are parsed; all others give 0.
                String mime = CanvasUtils.getMimeType(pathOrUrl, 1);
                if (mime!=null && (mime.equalsIgnoreCase(fallbackTags[2]) || mime
                    .equalsIgnoreCase(fallbackTags[3]))) {
                    ExifInterface doc = new ExifInterface(FileUtils.resolveFile(pathOrUrl)
                        .getPath());
                    String key = fallbackTags[1];
                    if (key == null) throw new NullPointerException("");
                    String tag = doc.getAttribute(key);
                    if (null != tag) {
                        // A missing or non-numeric attribute falls through to 0, the same result
                        // as an undefined orientation.
                        try {return Integer.parseInt(tag);} catch (NumberFormatException e) {} }
                    return 0; }
                return 0; }
        } catch (IOException e) {
            DebugAssert.logError(fallbackTags[0], e);
            return 0; } }

    /**
     * @return the Exif document, or null.
     */
    public static ExifInterface openDocument(InputStream stream) {
        try {
            ExifInterface doc = new ExifInterface(stream);
            // The thumbnail is read here while the stream is still open; loadFromPath closes its
            // stream as soon as this returns.
            if (doc.hasThumbnail()) doc.getThumbnail();
            return doc;
        } catch (IOException e) {
            DebugAssert.logError(fallbackTags[5], e);
            return null; } }
    public static ExifInterface loadFromPath(String pathOrUrl) {
        ExifInterface doc = null;
        InputStream inp = null;

        // Any exception while opening or parsing is logged and yields null, and the stream is
        // closed in every case.
        try {
            inp = IoUtils.openStream(pathOrUrl, null);
            doc = openDocument(inp);
        } catch (Exception e) {
            DebugAssert.logError(e);
        } finally { IoUtils.closeQuietly(inp); }
        return doc; }
    public static ExifInterface loadFromBytes(byte[] data) {
        return openDocument(new ByteArrayInputStream(data)); }

    public static int readOrientation(byte[] data) {
        try {
            return readOrientationFromStream(new BufferedInputStream(
                new ByteArrayInputStream(data))); }
        catch (IOException e) { DebugAssert.logError(fallbackTags[0], e); return 0; } }

    public static int readOrientationFromStream(InputStream stream) throws IOException {
        // Create temp file
        File temp = FileUtils.createTempFile("",fallbackTags[4],null);
        int orientation = 0;

        try {
            IoUtils.copyToFile(stream, temp);
            orientation = readOrientation(temp.getPath());
        } finally {
            if (null!=temp && temp.exists())
                temp.delete(); }
        return orientation; }

    /**
     * Maps EXIF orientation codes to CanvasUtils transforms. For example, 6 (ROTATE_90) rotates by
     * 90 degrees. NORMAL, 0 and unknown values return bm itself, so a caller must not recycle bm
     * while it holds the result.
     */
    public static Bitmap rotateBitmap(Bitmap bm, int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return bm;
            
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return CanvasUtils.flipHorizontal(bm);
 
            case ExifInterface.ORIENTATION_ROTATE_180:
                return CanvasUtils.rotate(bm, 180.0, 0, 0);
 
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return CanvasUtils.flipVertical(bm);
 
            // Mirrored orientations combine a flip with a rotation: TRANSPOSE uses 270 degrees and
            // TRANSVERSE uses 90.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return CanvasUtils.rotateMirrored(bm, 270.0);

            case ExifInterface.ORIENTATION_ROTATE_90:
                return CanvasUtils.rotate(bm, 90.0, 0, 0);
 
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return CanvasUtils.rotateMirrored(bm, 90.0);
 
            case ExifInterface.ORIENTATION_ROTATE_270:
                return CanvasUtils.rotate(bm, 270.0, 0, 0); }

        return bm; }

}
