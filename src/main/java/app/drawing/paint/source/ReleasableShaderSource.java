/*
 * A paint source that offers release to free what it holds.
 */
package app.drawing.paint.source;

public interface ReleasableShaderSource extends PaintSource {

	void release();
}
