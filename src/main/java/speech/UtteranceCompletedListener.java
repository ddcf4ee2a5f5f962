/*
 * When an utterance finishes, removes its pending task from TtsManager.pendingUtterances by id, so
 * each task fires at most once. If a task was waiting, it is posted to the UI thread in a
 * TaskRunner.
 */
package speech;

import android.speech.tts.TextToSpeech;

import app.async.AsyncOperation;
import app.thread.UiThread;

public class UtteranceCompletedListener implements TextToSpeech.OnUtteranceCompletedListener
{
  @Override
  public void onUtteranceCompleted(String utteranceId)
  {
    AsyncOperation task = TtsManager.pendingUtterances.remove(utteranceId);
    if (task != null)
    {
      UiThread.post(new TaskRunner(this, task));
    }
  }
}
