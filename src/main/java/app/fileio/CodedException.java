package app.fileio;

import app.ui.error.AppException;

/**
 * Exception with an error code. Extends AppException and carries
 * a numeric error code accessible via getCode().
 */
public class CodedException extends AppException {

    public int code;

    public CodedException(String message) {
        super(message);
        code = 0;
    }

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(String title, String message) {
        super(title, message);
    }

    @Override
    public final int getCode() {
        return code;
    }
}
