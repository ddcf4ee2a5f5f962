/*
 * Keeps running WDThreadWL threads in a map keyed by lowercased name, so lookups ignore case.
 * Registering a second thread under the same name replaces the first. unregister removes whatever
 * entry that name holds, and a null name finds nothing.
 */
package app.threads;

import fr.pcsoft.wdjava.thread.WDThreadWL;

import java.util.LinkedHashMap;

/**
 * The threads started by the running code, by name.
 */
public class ThreadRegistry {

	public static final LinkedHashMap<String, WDThreadWL> threads = new LinkedHashMap<String, WDThreadWL>();

	public static synchronized void register(WDThreadWL thread) {
		threads.put(thread.getName().toLowerCase(), thread);
	}

	public static synchronized void unregister(WDThreadWL thread) {
		threads.remove(thread.getName().toLowerCase());
	}

	public static synchronized WDThreadWL findThreadByName(String name) {
		return name == null ? null : threads.get(name.toLowerCase());
	}

	public static String defaultThreadName() {
		Thread current = Thread.currentThread();
		return current instanceof WDThreadWL ? current.getName() : "";
	}
}
