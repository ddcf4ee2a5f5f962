/*
 * Stores the matrix passed to setMatrix as given. clear drops it after clearing the base element
 * state.
 */
package app.svg;

import android.graphics.Matrix;

public abstract class TransformableElement extends BaseElement implements Transformable {

    public Matrix matrix;


    @Override
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix; }

    @Override
    public void clear() {
        super.clear();
        matrix = null; }

}
