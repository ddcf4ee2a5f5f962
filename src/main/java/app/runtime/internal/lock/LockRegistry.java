/*
 * Keeps named ScopedLock wrappers in a static map, guarded by the class monitor. acquire only
 * looks up or creates, leaving the locking to the caller.
 */
package app.runtime.internal.lock;

import java.util.HashMap;

/**
 * Named locks shared by the threads of the application.
 */
public final class LockRegistry
{
	public static final String[] names = { "The lock %1 cannot be taken." };

	public static final HashMap<String, ScopedLock> locks = new HashMap<String, ScopedLock>();

	public static synchronized boolean isLocked(String name)
	{
		ScopedLock l = locks.get(name);
		return l != null && l.lock.isLocked();
	}

	public static synchronized ScopedLock acquire(String name, boolean create)
	{
		ScopedLock l = locks.get(name);
		if (l == null && create)
		{
			l = new ScopedLock();
			locks.put(name, l);
		}
		return l;
	}

	public static synchronized void release(String name)
	{
		ScopedLock l = locks.get(name);
		// Unlocks only a lock the calling thread holds, and releases one hold, so a lock taken
		// twice stays locked.
		if (l != null && l.lock.isHeldByCurrentThread())
			l.lock.unlock();
	}

	public static synchronized void unregister(String name)
	{
		// Removes the entry without unlocking it.
		locks.remove(name);
	}
}
