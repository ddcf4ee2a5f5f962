package app.framework;

/**
 * An element whose events the code can run by their p-code number.
 */
public interface CallbackTarget {
}
