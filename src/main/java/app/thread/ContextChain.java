package app.thread;

import app.context.ContextManager;

/**
 * A thread with its own contexts, chained to the thread that started it.
 */
public class ContextChain extends Thread {

	public ContextThread parent;
	public final ContextManager contextManager = new ContextManager();

	public ContextChain(String name) {
		super(name);
		Thread current = Thread.currentThread();
		// Captured in the constructor, so the parent is the creating thread, not the one that
		// later calls start. It is null when the creating thread is not a ContextThread.
		parent = current instanceof ContextThread ? (ContextThread) current : null;
	}

	public final ContextManager getContextManager() {
		return contextManager;
	}
}
