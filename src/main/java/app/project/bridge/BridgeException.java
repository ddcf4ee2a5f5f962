package app.project.bridge;

import app.ui.error.AppException;

/**
 * Exception for runtime bridge failures (procedure invocation errors).
 * Thrown when procedure dispatch or initialization fails, a procedure reports an error,
 * or a project element is invalid.
 */
public class BridgeException extends AppException {

    public int code;

    public BridgeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BridgeException(String message) {
        super(message);
    }

    @Override
    public int getCode() {
        return code;
    }
}
