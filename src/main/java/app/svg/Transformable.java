/*
 * Node that accepts a Matrix through setMatrix.
 */
package app.svg;

import android.graphics.Matrix;

public interface Transformable extends Node {

    public void setMatrix(Matrix matrix);
}
