/*
 * Marker type for objects that supply paint; it declares no methods.
 */
package app.drawing.paint.source;

public interface PaintSource {
}
