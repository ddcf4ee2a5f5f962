package app.text.convert;

/**
 * Something the code can call back: a procedure given by name or by reference.
 */
public interface CallbackHandler {
}
