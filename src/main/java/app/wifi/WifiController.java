/*
 * Holds Wi-Fi state shared across the app with WifiCleanupTask and WifiStateReceiver: two receiver
 * slots, a disableOnExit flag and the names table. Loading the class registers a WifiCleanupTask
 * with AppManager, which later unregisters the receivers and may call disableAllNetworks.
 * getWifiManager looks up the system service and throws WifiException when none is returned.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import app.bridge.AppManager;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;

public class WifiController
{
  public static final String[] names;

  static
  {
    // Static blocks run in text order, so this table is filled before the registration block
    // further down. getWifiManager reads names[21] and names[22].
    names = new String[] { decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")) };
  }

  /**
   * Set outside this class. WifiCleanupTask unregisters these receivers and nulls them on release.
   */
  public static BroadcastReceiver stateReceiver = null;
  public static BroadcastReceiver connectionReceiver = null;
  public static boolean disableOnExit = false;

  // XORs each char with a key that cycles over five positions
  public static String decode(char[] chars)
  {
    int length = chars.length;
    for (int j = 0; j < length; j++)
    {
      int key;
      switch (j % 5)
      {
      case 0:
        key = 59;
        break;
      case 1:
        key = 11;
        break;
      case 2:
        key = 9;
        break;
      case 3:
        key = 68;
        break;
      default:
        key = 12;
      }
      chars[j] = ((char)(chars[j] ^ key));
    }
    return StringDecoder.decode(chars);
  }

  public static char[] toXorChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1)
      chars[0] = ((char)(chars[0] ^ 0xC));
    return chars;
  }

  static
  {
    // Runs once per class load, on first use of the class, so the cleanup listener is added only
    // once.
    AppManager.instance.addListener(new WifiCleanupTask());
  }

  public static final void disableAllNetworks(WifiManager manager)
  {
    if (manager != null)
    {
      // Calls enableNetwork with disableOthers set to false for every configured network, so this
      // loop turns no other network off. A null manager makes the method do nothing.
      for (WifiConfiguration configuration : manager.getConfiguredNetworks())
        manager.enableNetwork(configuration.networkId, false);
    }
  }

  public static final WifiManager getWifiManager() throws WifiException
  {
    WifiManager manager = (WifiManager)AppManager.instance.getSystemServiceByName(names[22]);
    if (manager != null)
      return manager;
    // A null service lookup becomes a WifiException whose message is formatted from names[21] with
    // no arguments.
    throw new WifiException(MessageFormatter.format(names[21], new String[0]));
  }
}
