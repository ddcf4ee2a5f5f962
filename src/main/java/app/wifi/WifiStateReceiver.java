/*
 * Broadcast receiver that watches one network action. On the first detailed state outside three
 * ignored cases, it runs WifiController.disableAllNetworks and calls stopSelf on its owner. A flag
 * on the owner lets that path run at most once.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import common.text.StringDecoder;

public class WifiStateReceiver extends BroadcastReceiver
{
  /**
   * Index 0 is the action compared in onReceive, and index 1 is the extra key that holds the
   * NetworkInfo.
   */
  public static final String[] actionKeys = new String[] { decode(toXorChars("")), decode(toXorChars("")) };

  public final fr.pcsoft.wdjava.net.g owner;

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
        key = 18;
        break;
      case 1:
        key = 2;
        break;
      case 2:
        key = 116;
        break;
      case 3:
        key = 61;
        break;
      default:
        key = 115;
      }
      chars[j] = ((char)(chars[j] ^ key));
    }
    return StringDecoder.decode(chars);
  }

  public static char[] toXorChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1)
      chars[0] = ((char)(chars[0] ^ 0x73));
    return chars;
  }

  public WifiStateReceiver(fr.pcsoft.wdjava.net.g service)
  {
    this.owner = service;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (actionKeys[0].equals(intent.getAction()))
    {
      NetworkInfo.DetailedState detailedState = ((NetworkInfo)intent.getParcelableExtra(actionKeys[1])).getDetailedState();
      // DetailedStateMap turns the enum ordinal into a case number. States mapped to 1, 2 or 3 are
      // ignored, and any other number, 0 included, goes on.
      int stateCase = DetailedStateMap.ordinals[detailedState.ordinal()];
      if (stateCase == 1 || stateCase == 2 || stateCase == 3)
        return;
      fr.pcsoft.wdjava.net.g service = this.owner;
      if (!service.c_4)
      {
        // The flag is set before the work starts, so later broadcasts to the same owner skip this
        // block.
        service.c_4 = true;
        WifiManager manager = null;
        try
        {
          // A failed lookup leaves manager null, which disableAllNetworks treats as nothing to do.
          // stopSelf still runs after it.
          manager = WifiController.getWifiManager();
        }
        catch (WifiException e)
        {
        }
        WifiController.disableAllNetworks(manager);
        this.owner.stopSelf();
      }
    }
  }
}
