/*
 * Holds the app-wide text-to-speech engine and its settings in static fields, and exposes speak,
 * locale, voice, rate, stop and status calls over them. getEngine builds the engine lazily: it
 * first runs VoiceCheckTask to see whether voice data is present, offers a dialog that can open
 * another activity if not, then runs EngineInitTask and applies the stored rate and either the
 * stored voice or a locale. speak, setLocale and setVoice all go through getEngine, so settings
 * chosen earlier are reapplied after ShutdownTask clears the engine. Speech ids come from a
 * counter, and queued utterances are tracked in pendingUtterances.
 */
package speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import app.async.AsyncOperation;
import app.async.LocaleCodes;
import app.bridge.AppManager;
import common.text.StringDecoder;
import app.debug.DebugAssert;
import app.dialog.DialogManager;
import app.ui.error.CodedException;
import app.launch.ActivityContext;
import app.messages.MessageCatalog.MessageFormatter;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.voix.synthese.WDVoixDeSynthese;

import java.util.HashMap;
import java.util.Locale;

public class TtsManager
{
  /**
   * Message and key strings are looked up by index below; each entry is decoded once when the
   * class loads.
   */
  public static final String[] messages =
      new String[] {
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")), };

  /**
   * Last rate set through applySpeechRate; it is reapplied to each new engine, and 1 is normal
   * speed.
   */
  public static float speechRate = 1;

  /**
   * Incremented before use, so the first id issued is 1.
   */
  public static int utteranceCounter = 0;

  /**
   * Null until getEngine succeeds, and null again after ShutdownTask releases it.
   */
  public static TextToSpeech engine = null;

  /**
   * Language the engine reported right after creation; resolveLocale uses it as its last fallback.
   */
  public static Locale engineLocale = null;

  /**
   * Locale chosen through setLocale; a newly built engine gets it when no voice is stored.
   */
  public static Locale preferredLocale = null;

  /**
   * Voice chosen through setVoice; it takes priority over preferredLocale when a new engine is
   * configured.
   */
  public static Voice voice = null;

  /**
   * Queued utterance ids as decimal strings; the value is the waiting SpeakTask, or null for a
   * speak call that does not wait.
   */
  public static HashMap<String, AsyncOperation> pendingUtterances = new HashMap<String, AsyncOperation>();

  /**
   * Queues the text behind anything already playing and returns its id. With wait set, a SpeakTask
   * with m_flags 1 is executed and its stored status is read; without it, the engine is called
   * directly. Any status other than SUCCESS ends in a CodedException.
   */
  public static final int speak(String text, boolean wait)
      throws CodedException
  {
    TextToSpeech engine = getEngine();

    int id = ++utteranceCounter;
    HashMap<String, String> params = new HashMap<String, String>();
    // Routes the speech to the music audio stream under a key from the message table.
    params.put(messages[2],
        String.valueOf(AudioManager.STREAM_MUSIC));
    // The id goes in as a decimal string, the same form used for the pendingUtterances key.
    params.put(messages[0], String.valueOf(id));

    int res;

    if (wait)
    {
      SpeakTask task = new SpeakTask(engine, text, params, id);
      try
      {
        task.m_flags = 1;
        task.execute();
      }
      catch (Exception exception)
      {
        WDErreurManager.b(exception);
      }
      // Reads the speak status that SpeakTask.work stored in m_result.
      res = (Integer) task.m_result;

    }
    else
    {
      res = engine.speak(text, TextToSpeech.QUEUE_ADD, params);
      if (res == TextToSpeech.SUCCESS)
      {
        // Stored with a null value because no task waits on this utterance.
        pendingUtterances.put(String.valueOf(id), null);
      }
    }

    if (res == TextToSpeech.SUCCESS)
    {
      return id;
    }
    // Reached for any status other than SUCCESS, on either path.
    throw new CodedException(MessageFormatter
        .format(messages[1]));
  }

  /**
   * Returns the shared engine and builds and configures it on first use; later calls return the
   * same object until ShutdownTask clears it.
   */
  public static final TextToSpeech getEngine() throws CodedException
  {
    if (engine == null)
    {
      Activity activity = ActivityContext.getActivity();

      AsyncOperation voiceCheck = new VoiceCheckTask(activity);
      try
      {
        if (false)
        {
          throw (CodedException) null;
        }
        voiceCheck.execute();
      }
      catch (CodedException exception)
      {
        // A CodedException is passed on unchanged; any other exception goes to WDErreurManager.a.
        throw exception;
      }
      catch (Exception exception)
      {
        WDErreurManager.a(exception);
      }
      // False means the check failed. The user gets a two-button dialog, and the first button
      // (value 1) launches the message-table intent before the call fails with code 3.
      if (!((Boolean) voiceCheck.m_result).booleanValue())
      {
        int choice = DialogManager.getInstance().showDialog(
            MessageFormatter.format(messages[10]), null,
            new String[] {
                MessageFormatter.format(messages[11]),
                MessageFormatter.format(messages[7]) },
            new int[] { 1, 0, },
            0,
            1,
            1, "",
            0, 0);

        if (choice == 1)
        {
          Intent intent = new Intent(messages[9]);
          try
          {
            activity.startActivity(intent);
          }
          catch (ActivityNotFoundException exception)
          {
            // A missing handler activity is only logged; the exception below is still thrown.
            DebugAssert.logError(messages[8], exception);
          }
        }
        throw new CodedException(MessageFormatter
            .format(messages[6]),
            3);
      }
      // Runs only after the voice check passed; EngineInitTask.work assigns the engine field.
      AsyncOperation initTask = new EngineInitTask();
      try
      {
        initTask.execute();
        // Settings kept from earlier calls are applied in order: the rate first, then the stored
        // voice, or else the preferred locale falling back to resolveLocale.
        if (engine != null)
        {
          engineLocale = engine.getLanguage();
          engine.setSpeechRate(speechRate);
          if (voice != null)
          {
            engine.setVoice(voice);
          }
          else
          {
            engine
                .setLanguage(preferredLocale != null ? preferredLocale
                    : resolveLocale(engine));
          }
          // Each new engine registers its own ShutdownTask so the app's release hook frees it.
          AppManager.instance.addListener(new ShutdownTask());
          engine.setOnUtteranceCompletedListener(new UtteranceCompletedListener());
        }
      }
      catch (Exception exception)
      {
        // a failed setup must not leave a half-set engine for the next call
        new ShutdownTask().onRelease();
        // The cause's message travels as the exception's second argument.
        throw new CodedException(MessageFormatter
            .format(messages[5]), exception.getMessage());
      }
    }
    return engine;
  }

  /**
   * Picks a locale the engine supports by trying the app language, then the device default, then
   * Locale.UK, then engineLocale; a negative isLanguageAvailable result means unsupported.
   * Example: if the first two return negative and UK returns 0, UK is used. Throws with code 2
   * when all three fail and engineLocale is null.
   */
  public static final Locale resolveLocale(TextToSpeech engine)
      throws CodedException
  {
    Locale locale = LocaleCodes.localeFor(
        LocaleCodes.languageCodeOfCodeId(AppManager.instance.getLanguage()),
        0);

    if (engine.isLanguageAvailable(locale) < 0)
    {
      locale = Locale.getDefault();

      if (engine.isLanguageAvailable(locale) < 0)
      {
        locale = Locale.UK;

        if (engine.isLanguageAvailable(locale) < 0)
        {
          locale = engineLocale;

          if (locale == null)
          {
            throw new CodedException(MessageFormatter
                .format(messages[13]),
                2);
          }
        }
      }
    }

    return locale;
  }

  /**
   * Sets the rate from quality and the language by code, where 0 means the app's current language.
   */
  public static final void setLocale(int language, int quality)
      throws CodedException
  {
    if (language == 0)
    {
      language =
          LocaleCodes.languageCodeOfCodeId(AppManager.instance.getLanguage());
    }
    TextToSpeech engine = getEngine();

    applySpeechRate(quality, engine);

    Locale locale = LocaleCodes.localeFor(language,
        0);
    int result = 0;
    // The engine is only touched when the locale differs from the stored one; on a match, result
    // stays 0 and the call returns quietly.
    if (preferredLocale == null || !locale.equals(preferredLocale))
    {
      preferredLocale = locale;
      result = engine.isLanguageAvailable(preferredLocale);
      // An unsupported language is replaced by resolveLocale's choice and applied, but the call
      // still throws below with code 1, naming the requested language.
      if (result < 0)
      {
        preferredLocale = resolveLocale(engine);
      }

      engine.setLanguage(preferredLocale);
    }

    if (result >= 0)
    {
      return;
    }

    throw new CodedException(MessageFormatter.format(
        messages[12], LocaleCodes.localeMessageOf(language,
            0)),
        1);
  }

  /**
   * Finds the engine voice whose name equals wdvoice.h_2, sets it and stores it for future
   * engines; throws code 5 when no name matches and code 4 when the engine rejects the voice.
   */
  public static final void setVoice(WDVoixDeSynthese wdvoice, int quality)
      throws CodedException
  {
    TextToSpeech engine = getEngine();
    applySpeechRate(quality, engine);

    String voiceId = wdvoice.h_2;

    Voice found = null;

    // Names must match exactly, and the first match wins.
    for (Voice ttsVoice : getEngine().getVoices())
    {
      if (ttsVoice.getName().equals(voiceId))
      {
        found = ttsVoice;
        break;
      }
    }
    if (found == null)
    {
      throw new CodedException(MessageFormatter
          .format(messages[3]),
          5);
    }

    if (engine.setVoice(found) != TextToSpeech.SUCCESS)
    {
      throw new CodedException(MessageFormatter
          .format(messages[4]),
          4);
    }

    // Stored only after the engine accepted it, so a failed call keeps the previous voice.
    voice = found;
  }

  /**
   * Maps quality to a rate of quality/5 clamped to 0.1..2, so 5 gives 1.0, 3 gives 0.6, 10 or more
   * gives 2.0, and 0 or less gives 0.1; the value is kept in speechRate for later engines.
   */
  public static final void applySpeechRate(int quality, TextToSpeech engine)
  {
    speechRate = Math.max(0.1f, Math.min(2f, quality * 2f / 10f));
    engine.setSpeechRate(speechRate);
  }

  /**
   * Returns false when there is no engine or when the engine call throws, and logs the error in
   * that case.
   */
  public static boolean isSpeaking()
  {
    TextToSpeech engine = TtsManager.engine;
    try
    {
      return engine != null && engine.isSpeaking();
    }
    catch (Exception e)
    {
      DebugAssert.logError(e);
    }
    return false;
  }

  /**
   * Does nothing before the engine exists; stopping interrupts speech but keeps the engine.
   */
  public static final void stop()
  {
    if (engine != null)
    {
      engine.stop();
    }
  }

  // Undoes the position-dependent XOR applied to the string table
  public static String decodeChars(final char[] chars)
  {
    // Works in place on the given array, which toChars always supplies as a fresh copy; the key
    // cycles every five positions.
    for (int i = 0, count = chars.length; count > i; i++)
    {
      switch (i % 5)
      {
        case 0:
          chars[i] ^= 103;
          break;
        case 1:
          chars[i] ^= 18;
          break;
        case 2:
          chars[i] ^= 89;
          break;
        case 3:
          chars[i] ^= 23;
          break;
        case 4:
        default:
          chars[i] ^= 31;
          break;
      }
    }
    return StringDecoder.decode(chars);
  }

  /**
   * A one-character input is XORed with 31 before decoding; longer inputs come back as plain
   * copies.
   */
  public static char[] toChars(String string)
  {
    char[] array = string.toCharArray();
    if (array.length == 1)
    {
      array[0] ^= 31;
    }
    return array;
  }
}
