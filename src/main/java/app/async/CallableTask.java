/*
 * Adapts a Callable to run as a Runnable: run stores call's value or its Exception in public
 * fields, and getResult returns the value or rethrows the stored exception unchecked.
 */
package app.async;

import java.util.concurrent.Callable;

public abstract class CallableTask<T> implements Runnable, Callable<T> {
  public T result = null;
  public Exception error = null;

  public final T getResult() {
    if (this.error != null) {
      throw sneakyThrow(this.error);
    }
    return result;
  }

  @Override
  public void run() {
    try {
      // Only Exception is captured here, so Errors such as OutOfMemoryError still leave run, which
      // SafeTask catches.
      this.result = call();
    } catch (Exception e) {
      this.error = e;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
