/*
 * Release hook that clears WifiController's shared state. It unregisters each receiver that is set
 * and nulls its field, so a repeated release does not unregister twice. It then runs
 * disableAllNetworks when disableOnExit is set and swallows any failure, including a missing
 * WifiManager.
 */
package app.wifi;

import app.bridge.AppManager;
import app.bridge.MessageSink;

public class WifiCleanupTask extends MessageSink
{
  @Override
  public void onRelease()
  {
    if (WifiController.stateReceiver != null)
    {
      AppManager.instance.context.unregisterReceiver(WifiController.stateReceiver);
      WifiController.stateReceiver = null;
    }
    if (WifiController.connectionReceiver != null)
    {
      AppManager.instance.context.unregisterReceiver(WifiController.connectionReceiver);
      WifiController.connectionReceiver = null;
    }
    if (WifiController.disableOnExit)
    {
      try
      {
        WifiController.disableAllNetworks(WifiController.getWifiManager());
      }
      catch (Exception e)
      {
      }
    }
  }
}
