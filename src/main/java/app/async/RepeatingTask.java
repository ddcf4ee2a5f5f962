package app.async;

import android.os.Handler;

public abstract class RepeatingTask extends Handler implements Runnable {
  public boolean running = false;
  public int interval = 0;

  public RepeatingTask(int interval) {
    this.interval = interval;
  }

  public abstract void execute();

  public void onCancel() {
  }

  final public void start(int delayMs) {
    running = true;

    if (delayMs == 0) {
      run();
    } else {
      postDelayed(this, delayMs);
    }
  }

  // Runs one tick and schedules the next one while the task is running.
  @Override
  public void run() {
    if (running) {
      execute();
    }

    if (running) {
      postDelayed(this, interval);
    }
  }
}
