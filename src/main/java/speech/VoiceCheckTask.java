/*
 * Checks whether text-to-speech voice data is available by launching an activity for result and
 * waiting for a broadcast, which VoiceCheckReceiver turns into a Boolean result. On a normal
 * outcome the receiver finishes the task; this class finishes it only when the activity cannot be
 * started. TtsManager.getEngine runs it and reads m_result before creating the engine.
 */
package speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;

import app.async.AsyncOperation;
import common.text.StringDecoder;
import app.ui.error.CodedException;
import app.messages.MessageCatalog.MessageFormatter;

public class VoiceCheckTask extends AsyncOperation
{
  /**
   * Holds the launched intent action, the broadcast action to listen for and an error message,
   * each decoded once at class load.
   */
  public static final String[] messages =
      new String[] { decodeChars(toChars("")),
          decodeChars(toChars("")),
          decodeChars(toChars("")), };

  /**
   * Used to register the receiver and launch the check; the receiver later uses it to unregister
   * itself.
   */
  public final Activity activity;

  public VoiceCheckTask(Activity activity)
  {
    super();
      this.activity = activity;
  }

  @Override
  public void work()
  {
    Intent intent = new Intent(messages[0]);
      final VoiceCheckReceiver receiver = new VoiceCheckReceiver(this);
      // The receiver is registered before the launch, so a broadcast sent in response is not
      // missed.
      activity.registerReceiver(receiver, new IntentFilter(messages[1]));

    try
    {
        activity.startActivityForResult(intent,
            4103);
    }
    catch (ActivityNotFoundException exception)
    {
        // When no activity handles the intent, the task fails here with code 3 and is finished
        // directly, because the receiver is never reached through this launch.
        m_error = new CodedException(MessageFormatter.format(messages[2]), 3);
        finish();
    }
  }

  /**
   * Lets VoiceCheckReceiver store the Boolean outcome that getEngine reads.
   */
  public static void setResult(VoiceCheckTask voiceCheckTask, Object result)
  {
    voiceCheckTask.m_result = result;
  }

  /**
   * Decodes this class's message table with its own five-value key cycle, working in place on the
   * given array.
   */
  public static String decodeChars(final char[] chars)
  {
    for (int i = 0, count = chars.length; count > i; i++) {
      switch (i % 5) {
      case 0:
        chars[i] ^= 79;
        break;
      case 1:
        chars[i] ^= 109;
        break;
      case 2:
        chars[i] ^= 61;
        break;
      case 3:
        chars[i] ^= 50;
        break;
      case 4:
      default:
        chars[i] ^= 58;
        break;
      }
    }
    return StringDecoder.decode(chars);
  }

  /**
   * Single characters are XORed with 58 before decoding; other strings pass through as copies.
   */
  public static char[] toChars(String string)
  {
    char[] array = string.toCharArray();
    if (array.length == 1)
    {
      array[0] ^= 58;
    }
    return array;
  }
}
