/*
 * Creates the shared text-to-speech engine as an asynchronous operation that stays open until the
 * engine's start-up callback reaches InitListener, which finishes it.
 */
package speech;

import android.speech.tts.TextToSpeech;

import app.async.AsyncOperation;
import app.launch.ActivityContext;

public class EngineInitTask extends AsyncOperation
{
  @Override
  public void work()
  {
    TtsManager.engine = new TextToSpeech(ActivityContext.getContext(),
        new InitListener(this));
  }

  /**
   * Lets InitListener put an error on the task from outside when engine start-up reports a
   * failure.
   */
  public static void setError(EngineInitTask task, Exception error)
  {
    task.m_error = error;
  }
}
