/*
 * Declares the operations a border renderer offers: drawing into integer bounds on a Canvas,
 * optionally also adding its outline to a caller's Path, paint setters, size and state queries,
 * and copy and release for its lifetime. Extending Cloneable lets implementations call
 * Object.clone without a CloneNotSupportedException.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;

public interface BorderShape extends Cloneable {

    /** Draw methods **/

    void draw(Canvas canvas, int left, int top, int width, int height);

    void drawWithPath(Canvas canvas, int left, int top, int width, int height, Path p);

    /** Setters **/

    void setColorFilter(ColorFilter colorFilter);

    void setFillColor(int fillColor);

    void setStrokeStyle(int strokeStyle);

    void setAlpha(int alpha);

    void setDepth(int depth);

    /** Getters **/

    boolean getPadding(Rect padding);

    int getAlpha();

    int getOpacity();

    int getFillColor();

    int getFillStyle();

    int getColor();

    int getIntrinsicWidth();

    int getIntrinsicHeight();

    boolean hasCorners();

    boolean isStroked();

    int getMaxBorderWidth();

    /** Create a copy for this border **/
    BorderShape copy();

    /** Release all resources and references **/
    void release();

}
