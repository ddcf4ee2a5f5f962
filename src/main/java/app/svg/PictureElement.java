/*
 * PictureDrawable that draws the given Picture and adds no behaviour of its own.
 */
package app.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public final class PictureElement extends PictureDrawable {
    
    public PictureElement(Picture picture) {
        super(picture); }
}
