package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Messages posted to the UI thread and waited for by the operations running in other threads.
 */
public class ThreadUtil {

	public static int lastMessageId = 1000;

	private static Handler handler;

	/** Ids that background threads wait for; the UI handler takes an id out when it dispatches its message. */
	private static final Set<Integer> awaited = new HashSet<Integer>();

	public static synchronized Handler getHandler() {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message message) {
					synchronized (awaited) {
						if (awaited.remove(message.what))
							awaited.notifyAll();
					}
				}
			};
		return handler;
	}

	public static synchronized int nextMessageId() {
		return ++lastMessageId;
	}

	public static int getDefaultWaitMode() {
		return 3;
	}

	/**
	 * Waits until the message is posted to the UI handler (or dispatched by it meanwhile), or the delay (when above 0)
	 * is over. The UI thread runs its own messages in place meanwhile.
	 */
	public static void postMessage(int delayMillis, int messageId, int mode, Object unused) {
		Handler handler = getHandler();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			if (delayMillis > 0)
				handler.sendEmptyMessageDelayed(messageId, delayMillis);
			runModalLoop(messageId);
			handler.removeMessages(messageId);
			return;
		}
		long end = delayMillis > 0 ? System.currentTimeMillis() + delayMillis : Long.MAX_VALUE;
		synchronized (awaited) {
			awaited.add(messageId);
			while (awaited.contains(messageId) && !handler.hasMessages(messageId) && System.currentTimeMillis() < end) {
				try {
					awaited.wait(10);
				} catch (InterruptedException e) {
					awaited.remove(messageId);
					return;
				}
			}
			awaited.remove(messageId);
		}
		handler.removeMessages(messageId);
	}

	/**
	 * Runs the UI thread's messages in place until the message of the given id reaches the UI handler, so that
	 * the UI thread waits for it (a modal box waits for its answer) while the screen goes on working.
	 */
	public static void runModalLoop(int messageId) {
		Handler handler = getHandler();
		MessageQueue queue = Looper.myQueue();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			for (;;) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					return;
				if (message.getTarget() == handler && message.what == messageId)
					return;
				message.getTarget().dispatchMessage(message);
			}
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new IllegalStateException(cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void waitFor(int delayMillis, int mode, int messageId, Object unused) {
		if (delayMillis <= 0)
			return;
		try {
			Thread.sleep(delayMillis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static void flushPending() {
	}
}
