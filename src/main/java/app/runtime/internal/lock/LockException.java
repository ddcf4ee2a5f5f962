package app.runtime.internal.lock;

import app.ui.error.AppException;

/**
 * Error raised when a named lock cannot be taken.
 */
public class LockException extends AppException
{
	/**
	 * Both texts go to AppException unchanged.
	 */
	public LockException(String message, String detail)
	{
		super(message, detail);
	}
}
