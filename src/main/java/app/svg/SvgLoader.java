package app.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * An SVG document drawn into a picture. The application packages no SVG image and brings no SVG
 * parser, so no document is ever read: the loaders return null and callers use their other
 * decoders.
 */
public final class SvgLoader implements ParentElement {
    public Picture picture;
    public RectF bounds = new RectF();

    public static SvgLoader fromPath(String path) {
        return null;
    }

    public static SvgLoader fromResource(int resId) {
        return null;
    }

    public static Drawable drawableFromBytes(byte[] data) {
        return null;
    }

    public static Drawable toDrawable(SvgLoader loader) {
        return loader == null || loader.picture == null ? null : new PictureElement(loader.picture);
    }

    public static Bitmap renderBitmap(SvgLoader loader, int width, int height) {
        if (loader == null || loader.picture == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(loader.picture, new RectF(0, 0, width, height));
        return bitmap;
    }

    public RectF getBoundsForDpi(float dpi) {
        float scale = dpi / 160f;
        return new RectF(bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale);
    }

    public void release() {
        picture = null;
    }

    @Override
    public void addChild(ParentedNode child) throws SvgException {
        child.setParent(this);
    }

    @Override
    public List<ParentedNode> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public Node getParent() {
        return null;
    }

    @Override
    public SvgLoader getRoot() {
        return this;
    }
}
