package speech;

import android.speech.tts.TextToSpeech;

public class InitListener implements TextToSpeech.OnInitListener
{
  public final EngineInitTask engine;

  public InitListener(EngineInitTask task)
  {
    engine = task;
  }

  @Override
  public void onInit(int status)
  {
    if (status != TextToSpeech.SUCCESS)
    {
      EngineInitTask.setError(engine, new RuntimeException());
    }
    engine.finish();
  }
}
