package app.ui.error;

/**
 * Error raised by the runtime when an element named by the code (a window, a field) cannot be found.
 */
public class ApplicationException extends RuntimeException {

	public ApplicationException(String message) {
		// A null message becomes "", so getMessage never returns null.
		super(message == null ? "" : message);
	}
}
