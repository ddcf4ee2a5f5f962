/*
 * Mutable int wrapper. of(0) returns the shared EMPTY instance instead of allocating a new one,
 * and release does nothing.
 */
package app.svg;

public final class IntValue implements Releasable {

    public int value = 0;

    public IntValue(int val) {
        value = val; }

    public static final IntValue of(int value) {
        return (value==0) ? EMPTY : new IntValue(value); }

    @Override
    public void release() {}

}
