/*
 * Renders a four-sided border in which each side has its own color and width, with optional
 * elliptical corners, and can also fill the area inside the outer outline. updatePath builds an
 * outer outline, an inner outline inset by the side widths, and their even-odd combination as a
 * ring. draw and drawWithPath rebuild these only when the requested bounds differ from the bounds
 * stored by the last build. draw paints the ring in eight clipped passes, one per corner box and
 * edge strip as computed by the bound getters, and a corner whose two sides differ in color is
 * either split along a diagonal or blended with a gradient. The Paint, paths, scratch path and
 * per-corner gradients are reused across calls and dropped by release, while copy gives the
 * duplicate its own Paint and empty paths.
 */
package app.drawing.border;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import app.drawing.paint.source.PaintSource;
import app.drawing.paint.source.ReleasableShaderSource;

/**
 * Class for rendering a rounded rectangle border.
 * Border corners are drawn using elliptical arcs with configurable X and Y radii.
 *
 * @see android.graphics.Path#arcTo(RectF, float, float)
 */
public class RoundedBorderDrawable extends BaseBorder {

    /* internal Paint instance re-used for all draw calls */
    public Paint paint = null;
    /**
     * Optional fill source: drawWithPath uses it instead of fillColor only when the object is also
     * a Shader, and release casts it to ReleasableShaderSource before releasing it.
     */
    public PaintSource paintSource;
    /**
     * Fill used by drawWithPath when no Shader source is set; Color.TRANSPARENT skips the fill
     * entirely.
     */
    public int fillColor;
    /**
     * Per-side values are read once from the borders array and never change; each width is both
     * the thickness of that side's strip in the ring and the minimum size of an adjoining rounded
     * corner.
     */
    public final int topColor;
    public final int topStyle;
    public final int topWidth;
    public final int rightColor;
    public final int rightStyle;
    public final int rightWidth;
    public final int bottomColor;
    public final int bottomStyle;
    public final int bottomWidth;
    public final int leftColor;
    public final int leftStyle;
    public final int leftWidth;
    /* border radius, in pixels, for top-left corner */
    public int topLeftRadiusX;
    /**
     * X radii are horizontal extents and Y radii vertical ones; draw and updatePath treat a corner
     * as rounded only when both of its radii are positive.
     */
    public int topLeftRadiusY;
    /* border radius, in pixels, for top-right corner */
    public int topRightRadiusX;
    public int topRightRadiusY;
    /* border radius, in pixels, for bottom-right corner */
    public int bottomRightRadiusX;
    public int bottomRightRadiusY;
    /* border radius, in pixels, for bottom-left corner */
    public int bottomLeftRadiusX;
    public int bottomLeftRadiusY;
    /* cached LinearGradient instances for each corner */
    public Shader rightGradient = null, bottomGradient = null, topGradient = null, leftGradient = null;
    /* border ring path, scratch path, outer outline and inner outline */
    public Path fillPath = null, scratchPath = null, outerPath = null, innerPath = null;
    /* state fields used to cache draw bounds for rendering optimization */
    public int left2 = 0, top2 = 0, width = -1, height = -1;
    /* temporary instance for float bounds calculations */
    public final static RectF tempRect = new RectF();

    /**
     * Constructs a border shape along pxl dimensions
     *
     * @param fillColor   integer color value to paint within the border region, use {@link android.graphics.Color#TRANSPARENT} for no fill
     * @param borders:    Array of border values in the following order: [top color, top width, top style, ... (same for right, bottom, left)]
     * @param corners     array:    Border corner radii, in pixels, in the order: [topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY]
     */

    public RoundedBorderDrawable(int fillColor, int[] borders, int[] corners) {
        super();
        this.fillColor = fillColor;

        // Each side takes three consecutive slots, color then width then style, in the order top,
        // right, bottom, left, so borders needs at least 12 entries and corners at least 8.
        topColor = borders[0];
        topWidth = borders[1];
        topStyle = borders[2];

        rightColor = borders[3];
        rightWidth = borders[4];
        rightStyle = borders[5];

        bottomColor = borders[6];
        bottomWidth = borders[7];
        bottomStyle = borders[8];

        leftColor = borders[9];
        leftWidth = borders[10];
        leftStyle = borders[11];

        topLeftRadiusX = corners[0];
        topLeftRadiusY = corners[1];
        topRightRadiusX = corners[2];
        topRightRadiusY = corners[3];
        bottomRightRadiusX = corners[4];
        bottomRightRadiusY = corners[5];
        bottomLeftRadiusX = corners[6];
        bottomLeftRadiusY = corners[7];

        // One anti-aliased Paint is shared by every pass of both draw methods; each pass sets its
        // own color and alpha before drawing.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        /* initialize path instances */
        outerPath = new Path();
        innerPath = new Path();
        // scratchPath is not created here; draw creates it on first use, for a square corner whose
        // two sides differ in color.
        fillPath = new Path();

        /* a rounded corner is at least as large as the adjoining border widths */
        if (topLeftRadiusX > 0 || topLeftRadiusY > 0) {
            // Only corners with some positive radius are raised; example: top-left radii (4, 0)
            // with leftWidth 2 and topWidth 6 become (4, 6), which makes the corner elliptical,
            // while (0, 0) stays square.
            if (topLeftRadiusX < leftWidth) {
                topLeftRadiusX = leftWidth;
            }
            if (topLeftRadiusY < topWidth) {
                topLeftRadiusY = topWidth;
            }
        }

        if (topRightRadiusX > 0 || topRightRadiusY > 0) {
            if (topRightRadiusX < rightWidth) {
                topRightRadiusX = rightWidth;
            }
            if (topRightRadiusY < topWidth) {
                topRightRadiusY = topWidth;
            }
        }

        if (bottomLeftRadiusX > 0 || bottomLeftRadiusY > 0) {
            if (bottomLeftRadiusX < leftWidth) {
                bottomLeftRadiusX = leftWidth;
            }
            if (bottomLeftRadiusY < bottomWidth) {
                bottomLeftRadiusY = bottomWidth;
            }
        }

        if (bottomRightRadiusX > 0 || bottomRightRadiusY > 0) {
            if (bottomRightRadiusX < rightWidth) {
                bottomRightRadiusX = rightWidth;
            }
            if (bottomRightRadiusY < bottomWidth) {
                bottomRightRadiusY = bottomWidth;
            }
        }
    }

    @Override
    public int getFillStyle() {
        return 1;
    }

    /**
     * Fills the whole area inside the outer outline, interior included, not just the ring; a
     * Shader paint source takes priority over fillColor, and a transparent fillColor with no
     * Shader source paints nothing. The outline is still appended to p when p is not null, even if
     * nothing was painted.
     */
    @Override
    public void drawWithPath(Canvas canvas, int left, int top, int width, int height, Path p) {

        // Comparing against the stored bounds skips the rebuild on repeated draws at the same
        // place and size; a fresh instance stores width -1, which differs from any non-negative
        // width, so its first draw rebuilds.
        if (left != left2 || top != top2 || width != this.width || height != this.height) {
            /* update paths based on new draw bounds */
            updatePath(left, top, width, height);
        }

        Paint paint = this.paint;
        boolean drawFill = false;

        // A PaintSource counts as a fill only when the object is itself a Shader; any other kind
        // falls through to fillColor.
        if (this.paintSource instanceof Shader) {
            paint.setShader((Shader) this.paintSource);
            drawFill = true;
        } else if (fillColor != Color.TRANSPARENT) {
            paint.setShader(null);
            paint.setColor(fillColor);
            // Alpha is set after the color because setColor also replaces the paint's alpha with
            // the color's own.
            paint.setAlpha(alpha);
            drawFill = true;
        }

        if (drawFill) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(outerPath, paint);
        }

        // The shared paint must not keep this shader, or later solid-color passes through the same
        // paint would be shaded by it.
        if (paintSource != null) {
            paint.setShader(null);
        }

        if (p != null) {
            p.addPath(outerPath);
        }
    }

    /**
     * Paints only the ring between the outer and inner outlines, clockwise from the top-left
     * corner: each pass clips to one corner box or edge strip and draws the ring, or a triangle,
     * inside it, and save/restore undoes each clip before the next pass.
     */
    @Override
    public void draw(Canvas canvas, int left, int top, int width, int height) {
        // Same rebuild check as drawWithPath; the rebuild also drops the cached corner gradients,
        // whose coordinates come from the old corner boxes.
        if (left != left2 || top != top2 || width != this.width || height != this.height) {
            /* update paths based on new draw bounds */
            updatePath(left, top, width, height);
        }

        Paint paint = this.paint;
        Path p;
        // rectf is the shared static scratch rectangle, and each bounds getter overwrites it, so
        // every pass loads its bounds just before clipping.
        RectF rectf = tempRect;

        /* top-left corner */
        getTopLeftCornerBounds(rectf);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        // When the two colors meeting at a corner differ, they are split along the box's diagonal
        // or, for a rounded corner, blended; equal colors simply draw the clipped ring in that
        // color.
        if (topColor != leftColor) {
            /* different colors: split or blend them */
            boolean ellipticalCorner = topLeftRadiusX > 0 && topLeftRadiusY > 0;
            // For a square corner the clipped box is the overlap of the two border strips, so two
            // triangles cover it completely and the ring is not drawn.
            if (!ellipticalCorner) {
                /* square corner: one triangle per border color */
                Path temp = scratchPath;
                // scratchPath is created lazily and reset before reuse, because it still holds the
                // last corner's triangle from an earlier pass.
                if (temp == null) {
                    scratchPath = temp = new Path();
                } else {
                    temp.reset();
                }
                // The diagonal runs from the box's top-left to its bottom-right: the upper-right
                // triangle gets the top color.
                temp.moveTo(rectf.left, rectf.top);
                temp.lineTo(rectf.right, rectf.top);
                temp.lineTo(rectf.right, rectf.bottom);
                temp.close();
                paint.setColor(topColor);
                paint.setAlpha(alpha);
                canvas.drawPath(temp, paint);
                temp.reset();
                // The lower-left triangle gets the left color; it is drawn by the shared drawPath
                // after the branch.
                temp.moveTo(rectf.left, rectf.top);
                temp.lineTo(rectf.left, rectf.bottom);
                temp.lineTo(rectf.right, rectf.bottom);
                temp.close();
                paint.setColor(leftColor);
                paint.setAlpha(alpha);
                p = temp;
            } else {
                /* blend left and top colors with a linear gradient */
                if (topGradient == null) {
                    // Built once per set of bounds, spanning the corner box horizontally from left
                    // color at its left side to top color at its right; CLAMP holds the end colors
                    // beyond those points, and updatePath nulls the gradient so a resize rebuilds
                    // it.
                    topGradient = new LinearGradient(rectf.left, rectf.top, rectf.right, rectf.top,
                            new int[]{leftColor, topColor}, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(topGradient);
                p = fillPath;
            }
        } else {
            paint.setColor(topColor);
            paint.setAlpha(alpha);
            p = fillPath;
        }
        // Draws the second triangle, the gradient-shaded ring or the single-color ring, depending
        // on the branch taken; the clip confines the ring to this corner box.
        canvas.drawPath(p, paint);

        // The shader is cleared whenever this corner's gradient exists, so the next solid-color
        // pass is not shaded by it.
        if (topGradient != null) {
            paint.setShader(null);
        }
        canvas.restore();

        /* top edge */
        paint = this.paint;
        // The top strip lies between the two top corner boxes, so the ring clipped to it is the
        // straight part of the top border.
        getTopEdgeBounds(rectf);
        paint.setColor(topColor);
        paint.setAlpha(alpha);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        canvas.drawPath(fillPath, paint);
        canvas.restore();

        /* fill top-right corner */
        paint = this.paint;
        getTopRightCornerBounds(rectf);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        if (topColor != rightColor) {
            boolean ellipticalCorner = topRightRadiusY > 0 && topRightRadiusX > 0;
            if (!ellipticalCorner) {
                Path temp = scratchPath;
                if (temp == null) {
                    scratchPath = temp = new Path();
                } else {
                    temp.reset();
                }
                // Top-right splits along the diagonal from the box's bottom-left to its top-right:
                // the top color takes the upper-left triangle and the right color the lower-right
                // one.
                temp.moveTo(rectf.left, rectf.top);
                temp.lineTo(rectf.left, rectf.bottom);
                temp.lineTo(rectf.right, rectf.top);
                temp.close();
                paint.setColor(topColor);
                paint.setAlpha(alpha);
                canvas.drawPath(temp, paint);
                temp.reset();
                temp.moveTo(rectf.right, rectf.top);
                temp.lineTo(rectf.right, rectf.bottom);
                temp.lineTo(rectf.left, rectf.bottom);
                temp.close();
                paint.setColor(rightColor);
                paint.setAlpha(alpha);
                p = temp;
            } else {
                /* blend top and right colors with a linear gradient */
                if (rightGradient == null) {
                    // Horizontal gradient from the top color at the box's left side to the right
                    // color at its right side.
                    rightGradient = new LinearGradient(rectf.left, rectf.top, rectf.right, rectf.top,
                            new int[]{topColor, rightColor}, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(rightGradient);
                p = fillPath;
            }
        } else {
            paint.setColor(rightColor);
            paint.setAlpha(alpha);
            p = fillPath;
        }
        canvas.drawPath(p, paint);
        if (rightGradient != null) {
            paint.setShader(null);
        }
        canvas.restore();

        /* fill right */
        paint = this.paint;
        // The right strip runs from the bottom of the top-right box to the top of the bottom-right
        // box.
        getRightEdgeBounds(rectf);
        paint.setColor(rightColor);
        paint.setAlpha(alpha);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        canvas.drawPath(fillPath, paint);
        canvas.restore();

        /* fill bottom-right corner */
        paint = this.paint;
        getBottomRightCornerBounds(rectf);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        if (rightColor != bottomColor) {
            boolean ellipticalCorner = bottomRightRadiusY > 0 && bottomRightRadiusX > 0;
            if (!ellipticalCorner) {
                Path temp = scratchPath;
                if (temp == null) {
                    scratchPath = temp = new Path();
                } else {
                    temp.reset();
                }
                // Bottom-right splits along the diagonal from the box's top-left to its
                // bottom-right: the right color takes the upper-right triangle and the bottom
                // color the lower-left one.
                temp.moveTo(rectf.left, rectf.top);
                temp.lineTo(rectf.right, rectf.top);
                temp.lineTo(rectf.right, rectf.bottom);
                temp.close();
                paint.setColor(rightColor);
                paint.setAlpha(alpha);
                canvas.drawPath(temp, paint);
                temp.reset();
                temp.moveTo(rectf.left, rectf.top);
                temp.lineTo(rectf.left, rectf.bottom);
                temp.lineTo(rectf.right, rectf.bottom);
                temp.close();
                paint.setColor(bottomColor);
                paint.setAlpha(alpha);
                p = temp;
            } else {
                if (bottomGradient == null) {
                    // The gradient varies only along x, from the bottom color at the box's left
                    // side to the right color at its right, so using the bottom edge's y does not
                    // change the colors.
                    bottomGradient = new LinearGradient(rectf.left, rectf.bottom, rectf.right, rectf.bottom,
                            new int[]{bottomColor, rightColor}, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(bottomGradient);
                p = fillPath;
            }
        } else {
            paint.setColor(bottomColor);
            paint.setAlpha(alpha);
            p = fillPath;
        }
        canvas.drawPath(p, paint);
        if (bottomGradient != null) {
            paint.setShader(null);
        }
        canvas.restore();

        /* fill bottom */
        paint = this.paint;
        getBottomEdgeBounds(rectf);
        paint.setColor(bottomColor);
        paint.setAlpha(alpha);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        canvas.drawPath(fillPath, paint);
        canvas.restore();

        /* fill bottom-left corner */
        paint = this.paint;
        getBottomLeftCornerBounds(rectf);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        if (leftColor != bottomColor) {
            boolean ellipticalCorner = bottomLeftRadiusY > 0 && bottomLeftRadiusX > 0;
            if (!ellipticalCorner) {
                Path temp = scratchPath;
                if (temp == null) {
                    scratchPath = temp = new Path();
                } else {
                    temp.reset();
                }
                // Bottom-left splits along the diagonal from the box's top-right to its
                // bottom-left: the left color takes the upper-left triangle and the bottom color
                // the lower-right one.
                temp.moveTo(rectf.left, rectf.top);
                temp.lineTo(rectf.right, rectf.top);
                temp.lineTo(rectf.left, rectf.bottom);
                temp.close();
                paint.setColor(leftColor);
                paint.setAlpha(alpha);
                canvas.drawPath(temp, paint);
                temp.reset();
                temp.moveTo(rectf.right, rectf.top);
                temp.lineTo(rectf.right, rectf.bottom);
                temp.lineTo(rectf.left, rectf.bottom);
                temp.close();
                paint.setColor(bottomColor);
                paint.setAlpha(alpha);
                p = temp;
            } else {
                /* create linear gradient from left to bottom side */
                if (leftGradient == null) {
                    leftGradient = new LinearGradient(rectf.left, rectf.top, rectf.right, rectf.top,
                            new int[]{leftColor, bottomColor}, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(leftGradient);
                p = fillPath;
            }
        } else {
            /* just use left color */
            paint.setColor(leftColor);
            paint.setAlpha(alpha);
            p = fillPath;
        }
        canvas.drawPath(p, paint);
        if (leftGradient != null) {
            paint.setShader(null);
        }
        canvas.restore();

        /* fill left */
        paint = this.paint;
        getLeftEdgeBounds(rectf);
        paint.setColor(leftColor);
        paint.setAlpha(alpha);
        canvas.save();
        canvas.clipRect(rectf, Region.Op.INTERSECT);
        canvas.drawPath(fillPath, paint);
        canvas.restore();
    }

    /**
     * Records the bounds, drops cached gradients built for older bounds, and rebuilds both
     * outlines clockwise from the bottom of the top-left corner box. Each rounded corner is a
     * quarter of an oval twice the corner box's size, each square corner is two straight sides of
     * its box, and each edge is a straight segment. innerPath follows the same route inset by the
     * side widths.
     */
    public final void updatePath(int left, int top, int width, int height) {
        final RectF rectf = tempRect;

        this.left2 = left;
        this.top2 = top;
        this.width = width;
        this.height = height;
        topGradient = rightGradient = bottomGradient = leftGradient = null;

        /* clear previous paths */
        outerPath.reset();
        innerPath.reset();
        Path fillPath = this.fillPath;
        fillPath.reset();

            /* start at top-left */
        getTopLeftCornerBounds(rectf);
        // Integer copies keep the box's position and size while rectf is reused for the arc oval;
        // they are exact because every bound is a sum of ints.
        int rectLeft = (int) rectf.left;
        int rectTop = (int) rectf.top;
        int rectWidth = (int) rectf.width();
        int rectHeight = (int) rectf.height();
        // The outer outline starts at the box's lower-left point, where the final left-edge
        // segment ends; the inner outline starts leftWidth further right at the same height.
        outerPath.moveTo(rectf.left, rectf.bottom);
        innerPath.moveTo(rectf.left + leftWidth, rectf.bottom);

        // Skipped when the corner box is empty, that is, with no positive radius and zero border
        // width on both axes.
        if (rectf.width() > 0 || rectf.height() > 0) {
            if (topLeftRadiusX > 0 && topLeftRadiusY > 0) {
                // Doubling the box gives the oval whose top-left quarter is the corner, and the
                // sweep from 180 to 270 degrees runs from (left, box bottom) to (box right, top);
                // example: radii 10 and 10 at the origin give oval (0,0)-(20,20) and an arc from
                // (0,10) to (10,0).
                rectf.set(rectLeft, rectTop, rectLeft + rectWidth * 2, rectTop + rectHeight * 2);
                outerPath.arcTo(rectf, 180f, 90f, false);

                /* inset by the border widths for the inner arc */
                rectLeft += leftWidth;
                // Continuing the example with leftWidth 2 and topWidth 4, the inner oval is
                // (2,4)-(18,16) and its arc runs from (2,10) to (10,4), starting exactly at
                // innerPath's start point.
                rectTop += topWidth;
                rectWidth -= leftWidth;
                rectHeight -= topWidth;
                // When a radius is not larger than its border width the inner arc is left out, and
                // the next lineTo runs straight from the inner start point to the top edge.
                if (rectWidth > 0 && rectHeight > 0) {
                    rectf.set(rectLeft, rectTop, rectLeft + rectWidth * 2, rectTop + rectHeight * 2);
                    innerPath.arcTo(rectf, 180f, 90f);
                }
            } else {
                /* zero radius in at least one dimension, just draw a line */
                outerPath.lineTo(rectf.left, rectf.top);
                // A square corner traces up the box's left side and across its top, keeping a
                // sharp outer corner.
                outerPath.lineTo(rectf.right, rectf.top);
            }
        }

        /* top edge */
        getTopEdgeBounds(rectf);
        // Each edge adds one straight segment to both outlines, and the inner segment is offset
        // inward by that side's width.
        outerPath.lineTo(rectf.right, rectf.top);
        innerPath.lineTo(rectf.right, rectf.top + topWidth);

        /* top-right corner */
        getTopRightCornerBounds(rectf);
        rectLeft = (int) rectf.left;
        rectTop = (int) rectf.top;
        rectWidth = (int) rectf.width();
        rectHeight = (int) rectf.height();
        if (rectf.width() > 0 || rectf.height() > 0) {
            if (topRightRadiusY > 0 && topRightRadiusX > 0) {
                // The box's left side is the oval's vertical center line, so the sweep from 270 to
                // 360 degrees runs from (box left, top) down to (box right, box bottom).
                rectf.set(rectLeft - rectWidth, rectTop, rectLeft + rectWidth, rectTop + rectHeight * 2);
                outerPath.arcTo(rectf, 270f, 90f, false);

                /* inset by the border widths for the inner arc */
                rectWidth -= rightWidth;
                // The inner oval keeps the outer center x and starts topWidth lower, so its arc
                // ends rightWidth inside the right bound at the box's bottom, where the right edge
                // continues.
                rectHeight -= topWidth;
                if (rectWidth > 0 && rectHeight > 0) {
                    rectf.set(rectLeft - rectWidth, rectTop + topWidth, rectLeft + rectWidth, rectTop + topWidth + rectHeight * 2);
                    innerPath.arcTo(rectf, 270f, 90f);
                }
            } else {
                outerPath.lineTo(rectf.right, rectf.top);
                outerPath.lineTo(rectf.right, rectf.bottom);
            }
        }

        /* right edge */
        getRightEdgeBounds(rectf);
        outerPath.lineTo(rectf.right, rectf.bottom);
        innerPath.lineTo(rectf.right - rightWidth, rectf.bottom);

        /* bottom-right */
        getBottomRightCornerBounds(rectf);
        rectLeft = (int) rectf.left;
        rectTop = (int) rectf.top;
        rectWidth = (int) rectf.width();
        rectHeight = (int) rectf.height();
        if (rectf.width() > 0 || rectf.height() > 0) {
            if (bottomRightRadiusY > 0 && bottomRightRadiusX > 0) {
                // The box's top-left point is the oval's center, so the sweep from 0 to 90 degrees
                // runs from (box right, box top) to (box left, box bottom).
                rectf.set(rectLeft - rectWidth, rectTop - rectHeight, rectLeft + rectWidth, rectTop + rectHeight);
                outerPath.arcTo(rectf, 0f, 90f, false);

                /* inset by the border widths for the inner arc */
                rectWidth -= rightWidth;
                // The inner oval keeps the same center with radii reduced by the right and bottom
                // widths, so its arc ends bottomWidth above the bottom bound.
                rectHeight -= bottomWidth;
                if (rectWidth > 0 && rectHeight > 0) {
                    rectf.set(rectLeft - rectWidth, rectTop - rectHeight, rectLeft + rectWidth, rectTop + rectHeight);
                    innerPath.arcTo(rectf, 0f, 90f, false);
                }
            } else {
                outerPath.lineTo(rectf.right, rectf.bottom);
                outerPath.lineTo(rectf.left, rectf.bottom);
            }
        }

        /* bottom edge */
        getBottomEdgeBounds(rectf);
        outerPath.lineTo(rectf.left, rectf.bottom);
        innerPath.lineTo(rectf.left, rectf.bottom - bottomWidth);

        /* bottom-left */
        getBottomLeftCornerBounds(rectf);
        rectLeft = (int) rectf.left;
        rectTop = (int) rectf.top;
        rectWidth = (int) rectf.width();
        rectHeight = (int) rectf.height();
        if (rectf.width() > 0 || rectf.height() > 0) {
            if (bottomLeftRadiusX > 0 && bottomLeftRadiusY > 0) {
                // The oval's center is (box left + box width, box top), so the sweep from 90 to
                // 180 degrees runs from (box right, bottom) to (box left, box top).
                rectf.set(rectLeft, rectTop - rectHeight, rectLeft + rectWidth * 2, rectTop + rectHeight);
                outerPath.arcTo(rectf, 90f, 90f, false);

                /* inset by the border widths for the inner arc */
                rectWidth -= leftWidth;
                rectHeight -= bottomWidth;
                if (rectWidth > 0 && rectHeight > 0) {
                    // The left bound moves in by leftWidth and the right bound moves with it, so
                    // the inner oval keeps the inset width.
                    rectf.set(rectLeft + leftWidth, rectTop - rectHeight, rectLeft + leftWidth + rectWidth * 2, rectTop + rectHeight);
                    innerPath.arcTo(rectf, 90f, 90f, false);
                }
            } else {
                /* zero radius in at least one dimension, just draw a line */
                outerPath.lineTo(rectf.left, rectf.bottom);
                outerPath.lineTo(rectf.left, rectf.top);
            }
        }

        /* left edge */
        getLeftEdgeBounds(rectf);
        // The left edge ends at the top-left box's bottom, which is the outer start point; the
        // path is not explicitly closed, and filling treats it as closed.
        outerPath.lineTo(rectf.left, rectf.top);
        innerPath.lineTo(rectf.left + leftWidth, rectf.top);

        /* even-odd ring between the outer and the inner outline */
        fillPath.addPath(outerPath);
        fillPath.addPath(innerPath);
        // Even-odd leaves points inside both outlines unpainted, so filling fillPath covers only
        // the band between them, which is the border itself.
        fillPath.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Also applies the value to the shared paint immediately rather than waiting for the next draw
     * pass.
     */
    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        this.paint.setAlpha(alpha);
    }

    /**
     * The filter stays on the shared paint for every later pass of both draw methods; a null
     * paint, as after release, makes this a no-op.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        Paint paint = this.paint;
        if (paint != null) {
            paint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    /**
     * Reports the top side's color as the border's single color, whatever the other sides use.
     */
    @Override
    public int getColor() {
        return topColor;
    }

    /**
     * Reported as translucent regardless of the colors and alpha in use.
     */
    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStroked() {
        return true;
    }

    /**
     * The left strip runs from the bottom of the top-left box to the top of the bottom-left box,
     * so vertically it meets both corner boxes exactly; its width follows the top-left box.
     */
    public void getLeftEdgeBounds(RectF result) {
        result.left = left2;
        result.top = top2 + (topLeftRadiusY > 0 ? topLeftRadiusY : topWidth);
        result.right = left2 + (topLeftRadiusX > 0 ? topLeftRadiusX : leftWidth);
        result.bottom = top2 + height - (bottomLeftRadiusY > 0 ? bottomLeftRadiusY : bottomWidth);
    }

    /**
     * Reports the four side widths as padding when at least one is positive; when every width is
     * zero or less, the rect is zeroed and false is returned. Radii never add padding.
     */
    @Override
    public boolean getPadding(Rect padding) {
        int leftWidth = this.leftWidth, topWidth = this.topWidth,
                rightWidth = this.rightWidth, bottomWidth = this.bottomWidth;
        if (leftWidth > 0 || topWidth > 0 || rightWidth > 0 || bottomWidth > 0) {
            padding.set(leftWidth, topWidth, rightWidth, bottomWidth);
            return true;
        }
        padding.set(0, 0, 0, 0);
        return false;
    }

    @Override
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * The right strip spans from the bottom of the top-right box to the top of the bottom-right
     * box, and its width follows the top-right box.
     */
    public void getRightEdgeBounds(RectF result) {
        result.left = left2 + width - (topRightRadiusX > 0 ? topRightRadiusX : rightWidth);
        result.top = top2 + (topRightRadiusY > 0 ? topRightRadiusY : topWidth);
        result.right = left2 + width;
        result.bottom = top2 + height - (bottomRightRadiusY > 0 ? bottomRightRadiusY : bottomWidth);
    }

    /**
     * Any nonzero radius counts here, negative ones included, whereas the bound getters and both
     * draw methods use only radii above zero.
     */
    @Override
    public boolean hasCorners() {
        return topLeftRadiusX != 0 || topLeftRadiusY != 0 || topRightRadiusX != 0 || topRightRadiusY != 0
                || bottomLeftRadiusX != 0 || bottomLeftRadiusY != 0 || bottomRightRadiusX != 0 || bottomRightRadiusY != 0;
    }

    /**
     * Example with stroke width 2: style 2 gives dashes of 6 on and 2 off, style 3 gives 2 on and
     * 2 off, and style 4 gives 6, 2, 2, 2. Any other code leaves the current path effect
     * unchanged. The width is read at call time, so later width changes do not rescale the
     * pattern.
     */
    @Override
    public void setStrokeStyle(int strokeStyle) {
        final float Width = paint.getStrokeWidth();
        /* 1 is a solid line, 2 to 4 are dash patterns scaled by the stroke width */
        switch (strokeStyle) {
            case 1:
                paint.setPathEffect(null);
                break;
            case 2:
                paint.setPathEffect(new DashPathEffect(new float[]{Width * 3, Width}, 0));
                break;
            case 3:
                paint.setPathEffect(new DashPathEffect(new float[]{Width, Width}, 0));
                break;
            case 4:
                paint.setPathEffect(new DashPathEffect(new float[]{Width * 3, Width, Width, Width}, 0));
                break;
        }
    }

    /**
     * The bottom strip sits between the two bottom corner boxes, and its top follows the
     * bottom-left box, so its height is set by the bottom-left corner.
     */
    public void getBottomEdgeBounds(RectF result) {
        result.left = left2 + (bottomLeftRadiusX > 0 ? bottomLeftRadiusX : leftWidth);
        result.top = top2 + height - (bottomLeftRadiusY > 0 ? bottomLeftRadiusY : bottomWidth);
        result.right = left2 + width - (bottomRightRadiusX > 0 ? bottomRightRadiusX : rightWidth);
        result.bottom = top2 + height;
    }

    /**
     * Depth has no effect on this border.
     */
    @Override
    public void setDepth(int depth) {
    }

    /**
     * The top strip's height follows the top-right box, while its horizontal span runs between the
     * two top boxes.
     */
    public void getTopEdgeBounds(RectF result) {
        result.left = left2 + (topLeftRadiusX > 0 ? topLeftRadiusX : leftWidth);
        result.top = top2;
        result.right = left2 + width - (topRightRadiusX > 0 ? topRightRadiusX : rightWidth);
        result.bottom = top2 + (topRightRadiusY > 0 ? topRightRadiusY : topWidth);
    }

    public void getBottomRightCornerBounds(RectF result) {
        result.left = left2 + width - (bottomRightRadiusX > 0 ? bottomRightRadiusX : rightWidth);
        result.top = top2 + height - (bottomRightRadiusY > 0 ? bottomRightRadiusY : bottomWidth);
        result.right = left2 + width;
        result.bottom = top2 + height;
    }

    public void getTopRightCornerBounds(RectF result) {
        result.left = left2 + width - (topRightRadiusX > 0 ? topRightRadiusX : rightWidth);
        result.top = top2;
        result.right = left2 + width;
        result.bottom = top2 + (topRightRadiusY > 0 ? topRightRadiusY : topWidth);
    }

    /**
     * Drops the paint, paths and cached gradients, and releases a set paint source after casting
     * it to ReleasableShaderSource. draw, drawWithPath and setAlpha need the paint and paths, so
     * they must not be called afterwards.
     */
    @Override
    public void release() {
        paint = null;
        if (paintSource != null) {
            ((ReleasableShaderSource) paintSource).release();
            paintSource = null;
        }
        rightGradient = null;
        bottomGradient = null;
        topGradient = null;
        leftGradient = null;

        outerPath = null;
        innerPath = null;
        fillPath = null;
    }

    public void getBottomLeftCornerBounds(RectF result) {
        result.left = left2;
        result.top = top2 + height - (bottomLeftRadiusY > 0 ? bottomLeftRadiusY : bottomWidth);
        result.right = left2 + (bottomLeftRadiusX > 0 ? bottomLeftRadiusX : leftWidth);
        result.bottom = top2 + height;
    }

    /**
     * Each axis uses the corner radius when it is positive and the adjoining border width
     * otherwise; example: radii (0, 0), leftWidth 3 and topWidth 5 at (10, 20) give the box
     * (10,20)-(13,25). The other corner and edge getters follow the same rule.
     */
    public void getTopLeftCornerBounds(RectF result) {
        result.left = left2;
        result.top = top2;
        result.right = result.left + (topLeftRadiusX > 0 ? topLeftRadiusX : leftWidth);
        result.bottom = top2 + (topLeftRadiusY > 0 ? topLeftRadiusY : topWidth);
    }

    /**
     * Radii are not considered; example: widths left 2, top 5, right 1 and bottom 3 give 5.
     */
    @Override
    public int getMaxBorderWidth() {
        int max = leftWidth;
        if (topWidth > max) {
            max = topWidth;
        }

        if (rightWidth > max) {
            max = rightWidth;
        }

        if (bottomWidth > max) {
            max = bottomWidth;
        }

        return max;
    }

    /**
     * After the base copy, the duplicate gets its own Paint with the same settings, no cached
     * gradients and new paths, so drawing either instance leaves the other's paint and outlines
     * untouched.
     */
    @Override
    public BorderShape copy() {
        RoundedBorderDrawable shape = (RoundedBorderDrawable) super.copy();
        shape.paint = paint != null ? new Paint(paint) : null;
        shape.topGradient = null;
        shape.leftGradient = null;
        shape.rightGradient = null;
        shape.bottomGradient = null;
        // The copy gets its own empty paths, which its first draw builds.
        shape.fillPath = new Path();
        shape.outerPath = new Path();
        shape.innerPath = new Path();
        // The bound fields return to their initial values with width and height -1, so the copy's
        // first draw rebuilds its paths rather than using the empty ones.
        shape.left2 = 0;
        shape.top2 = 0;
        shape.width = -1;
        shape.height = -1;
        return shape;
    }

}
