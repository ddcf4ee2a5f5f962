package app.async;

/**
 * A stream that writes binary values.
 */
public interface BinaryWriter {
}
