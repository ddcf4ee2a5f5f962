/*
 * Wraps an operation in a Runnable whose run finishes it, so the finish can be handed to any code
 * that runs Runnables.
 */
package speech;

import app.async.AsyncOperation;

public class TaskRunner implements Runnable
{
  public final AsyncOperation task;

  public TaskRunner(UtteranceCompletedListener listener, AsyncOperation task)
  {
    this.task = task;
  }

  @Override
  public void run()
  {
    task.finish();
  }
}
