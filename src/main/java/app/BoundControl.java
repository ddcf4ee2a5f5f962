package app;

/**
 * A field whose items are read from a data file.
 */
public interface BoundControl {
}
