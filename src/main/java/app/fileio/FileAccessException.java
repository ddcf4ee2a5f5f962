/*
 * An IOException that carries an optional detail beside its message; the one-argument constructor
 * leaves detail null.
 */
package app.fileio;

import java.io.IOException;

public class FileAccessException extends IOException {

	public final String detail;

	public FileAccessException(String message) {
		this(message, null);
	}

	public FileAccessException(String message, String detail) {
		super(message);
		this.detail = detail;
	}
}
