/*
 * Bitmap helpers: scaling, rotating, flipping and mutable copying. Rotations and flips share one
 * private transform that applies a Matrix to the whole source with filtering. The class also
 * guesses a MIME type from a file name and draws a triangle arrow on a canvas. No state is kept
 * between calls.
 */
package app.ui.fastscroll;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.net.URLConnection;

/**
 * Bitmap and canvas helpers: scaling, rotating, flipping and a drop-down arrow.
 */
public class CanvasUtils {

    public static Bitmap scale(Bitmap bitmap, int factor) {
        // A factor of 1 or less returns the same bitmap. Otherwise each side is divided and kept
        // at least 1: a 100x3 bitmap with factor 4 becomes 25x1.
        if (factor <= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor), Math.max(1, bitmap.getHeight() / factor), true);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // Pivot 0,0 rotates about the top-left corner; createBitmap sizes the result to the
        // rotated bounds.
        return rotate(bitmap, degrees, 0, 0);
    }

    public static Bitmap rotate(Bitmap bitmap, double degrees, int pivotX, int pivotY) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees, pivotX, pivotY);
        return transform(bitmap, matrix);
    }

    public static Bitmap rotateMirrored(Bitmap bitmap, double degrees) {
        Matrix matrix = new Matrix();
        // postScale then postRotate concatenates in that order, so the image is mirrored first and
        // then rotated.
        matrix.postScale(-1, 1);
        matrix.postRotate((float) degrees);
        return transform(bitmap, matrix);
    }

    public static Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return transform(bitmap, matrix);
    }

    public static Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);
        return transform(bitmap, matrix);
    }

    public static Bitmap copyMutable(Bitmap bitmap) {
        // getConfig can return null, so ARGB_8888 is used to give copy a concrete config.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, true);
    }

    private static Bitmap transform(Bitmap bitmap, Matrix matrix) {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The MIME type of a file from its name.
     */
    public static String getMimeType(String path, int mode) {
        // A null path gives null. Otherwise the type is guessed from the name's extension and is
        // null when it is unknown.
        return path == null ? null : URLConnection.guessContentTypeFromName(path);
    }

    /**
     * Draws a filled arrow of the given size at the given place; direction 2 points down.
     */
    public static void drawArrow(Canvas canvas, int x, int y, int size, int direction, int color, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Path path = new Path();
        // The triangle spans y+size/4 to y+3size/4. For size 8 at (0,0), direction 2 has its base
        // at (0,2)-(8,2) and its tip at (4,6). Any other direction puts the base at y 6 and the
        // tip at (4,2).
        float half = size / 2f;
        if (direction == 2) {
            path.moveTo(x, y + size / 4f);
            path.lineTo(x + size, y + size / 4f);
            path.lineTo(x + half, y + size * 3f / 4f);
        } else {
            path.moveTo(x, y + size * 3f / 4f);
            path.lineTo(x + size, y + size * 3f / 4f);
            path.lineTo(x + half, y + size / 4f);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
