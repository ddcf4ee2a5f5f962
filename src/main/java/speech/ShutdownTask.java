/*
 * Releases the shared engine when the app's MessageSink release hook fires, and clears
 * TtsManager.engine so the next getEngine call builds a fresh one.
 */
package speech;

import android.speech.tts.TextToSpeech;

import app.bridge.MessageSink;

public class ShutdownTask extends MessageSink
{
  @Override
  public void onRelease()
  {
    TextToSpeech engine = TtsManager.engine;
    if (engine != null)
    {
      engine.shutdown();
      TtsManager.engine = null;
    }
  }
}
