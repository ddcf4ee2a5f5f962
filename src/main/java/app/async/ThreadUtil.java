package app.async;

import android.os.Handler;
import android.os.Looper;

import app.thread.UiThread;

/**
 * Messages posted to the UI thread and waited for by the operations running in other threads.
 */
public class ThreadUtil {

	public static int lastMessageId = 1000;

	public static Handler getHandler() {
		return UiThread.getHandler();
	}

	public static synchronized int nextMessageId() {
		return ++lastMessageId;
	}

	public static int getDefaultWaitMode() {
		return 3;
	}

	/**
	 * Waits until the message is posted to the UI handler, or the delay (when above 0) is over. The UI thread
	 * cannot wait for its own messages: there the call returns at once.
	 */
	public static void postMessage(int delayMillis, int messageId, int mode, Object unused) {
		if (Looper.myLooper() == Looper.getMainLooper())
			return;
		Handler handler = getHandler();
		long end = delayMillis > 0 ? System.currentTimeMillis() + delayMillis : Long.MAX_VALUE;
		while (!handler.hasMessages(messageId) && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
		handler.removeMessages(messageId);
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
