package app.svg;

/**
 * A value that frees what it holds when released.
 */
public interface Releasable {
    /**
     * As an interface field, EMPTY is public, static and final, and one IntValue of 0 is shared by
     * every implementer.
     */
    IntValue EMPTY = new IntValue(0);

    void release();
}
