/*
 * Receives the engine's start-up status and completes the waiting EngineInitTask, attaching an
 * error first when the status is not SUCCESS.
 */
package speech;

import android.speech.tts.TextToSpeech;

public class InitListener implements TextToSpeech.OnInitListener
{
  public final EngineInitTask task;

  public InitListener(EngineInitTask task)
  {
    this.task = task;
  }

  @Override
  public void onInit(int status)
  {
    if (status != TextToSpeech.SUCCESS)
    {
      EngineInitTask.setError(task, new RuntimeException());
    }
    // Finish runs on success and failure alike, so the task waiting on start-up is released either
    // way.
    task.finish();
  }
}
