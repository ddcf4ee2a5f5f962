/*
 * Wraps a ReentrantLock whose timed tryLock reports interruption as an InterruptedIOException with
 * the same message, so callers handle only IOException.
 */
package app.runtime.internal.lock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock known by its name in the {@link LockRegistry}.
 */
public final class ScopedLock
{
	public final ReentrantLock lock = new ReentrantLock();

	public boolean tryLock(long timeoutMs) throws IOException
	{
		try
		{
			return lock.tryLock(timeoutMs, TimeUnit.MILLISECONDS);
		}
		catch (InterruptedException e)
		{
			throw new InterruptedIOException(e.getMessage());
		}
	}
}
