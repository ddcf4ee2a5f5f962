/*
 * Runs work on the Android main thread through a single Handler bound to the main Looper and
 * created on first use. post queues a task without waiting, and invokeAndWait blocks until the
 * task's result is ready.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import app.debug.DebugAssert;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class UiThread {

	private static Handler handler;

	public static synchronized Handler getHandler() {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		return handler;
	}

	public static boolean isCurrent() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static void ensureAccess() {
		DebugAssert.assertTrue(isCurrent(), "UI thread access required");
	}

	public static void post(Runnable task) {
		getHandler().post(task);
	}

	public static <T> T invokeAndWait(Callable<T> task) {
		try {
			if (isCurrent())
				return task.call();
			// On the main thread, get() would wait on a task that the same thread has to run, so
			// the task is called directly instead. Any failure comes back wrapped in a
			// RuntimeException.
			FutureTask<T> future = new FutureTask<T>(task);
			getHandler().post(future);
			return future.get();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
