/*
 * Speaks one utterance as an asynchronous operation and registers itself in
 * TtsManager.pendingUtterances, keyed by its id as a decimal string, when the engine accepts the
 * text.
 */
package speech;

import android.speech.tts.TextToSpeech;

import app.async.AsyncOperation;

import java.util.HashMap;

public class SpeakTask extends AsyncOperation
{
  public final int utteranceId;

  public final TextToSpeech engine;

  public final String text;

  public final HashMap<String, String> params;

  public SpeakTask(TextToSpeech engine, String text, HashMap<String, String> params, int id)
  {
    this.engine = engine;
    this.text = text;
    this.params = params;
    utteranceId = id;
  }

  @Override
  public void work()
  {
    int res = engine.speak(text, TextToSpeech.QUEUE_ADD, params);
    // On failure the task finishes at once and is not registered, so nothing waits on an utterance
    // that was never queued.
    if (res != TextToSpeech.SUCCESS)
    {
      finish();
    }
    else
    {
      TtsManager.pendingUtterances.put(String.valueOf(utteranceId), this);
    }
    // TtsManager.speak reads this status back once execute returns.
    m_result = res;
  }
}
