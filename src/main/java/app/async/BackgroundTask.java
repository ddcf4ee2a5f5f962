package app.async;

import java.util.concurrent.Callable;

/**
 * Work handed to another thread, which gives back its result.
 */
public abstract class BackgroundTask implements Callable<Object> {

	/**
	 * Redeclared without throws Exception, so implementations cannot throw checked exceptions and
	 * callers need not catch them.
	 */
	@Override
	public abstract Object call();
}
