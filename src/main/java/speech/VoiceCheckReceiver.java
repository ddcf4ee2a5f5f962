/*
 * Waits for the broadcast that carries the voice-data check outcome and turns its integer extra
 * into a Boolean result on the owning VoiceCheckTask. It then unregisters itself and finishes that
 * task. VoiceCheckTask.work registers it before launching the check activity.
 */
package speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.text.StringDecoder;

public class VoiceCheckReceiver extends BroadcastReceiver
{
  /**
   * Intent extra key read in onReceive, decoded once at class load with this class's own key
   * cycle.
   */
  public static final String extraKey;

  static
  {
    String _s =
        ("");
    extraKey = decodeChars(toChars(_s));
  }

  public final VoiceCheckTask owner;

  public VoiceCheckReceiver(VoiceCheckTask owner)
  {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      // Only the value 1 counts as success; a missing extra defaults to 0 and so gives false.
      int check = intent.getIntExtra(extraKey, 0);
      VoiceCheckTask.setResult(owner, check == 1 ? Boolean.TRUE : Boolean.FALSE);
    }
    finally
    {
      // Kept in finally so the receiver is removed and the task released even when reading the
      // extra throws.
      owner.activity.unregisterReceiver(this);
      owner.finish();
    }
  }

  /**
   * Uses the same scheme as the other decoders but with its own key cycle, and changes the array
   * in place.
   */
  private static String decodeChars(final char[] chars)
  {
    for (int i = 0, count = chars.length; count > i; i++) {
      switch (i % 5) {
      case 0:
        chars[i] ^= 107;
        break;
      case 1:
        chars[i] ^= 54;
        break;
      case 2:
        chars[i] ^= 88;
        break;
      case 3:
        chars[i] ^= 57;
        break;
      case 4:
      default:
        chars[i] ^= 109;
        break;
      }
    }
    return StringDecoder.decode(chars);
  }

  /**
   * A single character is XORed with 109 before decoding; longer strings come back as plain
   * arrays.
   */
  private static char[] toChars(String string)
  {
    char[] array = string.toCharArray();
    if (array.length == 1)
    {
      array[0] ^= 109;
    }
    return array;
  }
}
