/*
 * Exception carrying only a message, passed straight to the AppException constructor.
 */
package app.error;

import app.ui.error.AppException;

public class AppErrorException extends AppException
{
	public AppErrorException(String message) {
		super(message);
	}
}
