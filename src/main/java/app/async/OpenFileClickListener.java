/*
 * Dialog click handler that sets the data and type of a held Intent for a held File, choosing the
 * type string from TYPES by the clicked item's index. TYPES is built at class load by decode,
 * which XORs chars with a cycling five-value key and then applies StringDecoder.
 */
package app.async;

import android.content.DialogInterface;
import android.content.Intent;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;

import java.io.File;

public class OpenFileClickListener implements DialogInterface.OnClickListener {

  public static final String[] TYPES = new String[]{decode(toCharArray("")), decode(toCharArray("")),
      decode(toCharArray("")), decode(toCharArray(""))};
  public final Intent intent;
  public final File file;

  public OpenFileClickListener(Intent intent, File file) {
    this.intent = intent;
    this.file = file;
  }

  /**
   * The array is modified in place, with a key chosen by index mod 5.
   */
  public static String decode(char[] chars) {
    int length = chars.length;

    for (int i = 0; length > i; ++i) {
      char ch;
      short key;

      switch (i % 5) {
        case 0:
          key = 1;
          break;
        case 1:
          key = 36;
          break;
        case 2:
          key = 85;
          break;
        case 3:
          key = 38;
          break;
        default:
          key = 117;
      }

      ch = (char) (chars[i] ^ key);
      chars[i] = ch;
    }

    return StringDecoder.decode(chars);
  }

  /**
   * A one-character string is XORed once here before decode applies its own index-0 key.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 117;
    }
    return chars;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    String mimeType;

    // Items do not follow array order: item 1 uses TYPES[3] and item 3 uses TYPES[1]. Any index
    // outside 0..3 gives an empty type.
    switch (which) {
      case 0:
        mimeType = TYPES[0];
        break;
      case 1:
        mimeType = TYPES[3];
        break;
      case 2:
        mimeType = TYPES[2];
        break;
      case 3:
        mimeType = TYPES[1];
        break;
      default:
        mimeType = "";
    }

    // Only configures the intent; nothing here starts it.
    this.intent.setDataAndType(WDAppUtils.a(this.file), mimeType);
  }
}
