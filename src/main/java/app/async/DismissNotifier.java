/*
 * Posts a message to the thread handler from ThreadUtil each time the dialog it listens to is
 * dismissed.
 */
package app.async;

import android.content.DialogInterface;
import android.os.Message;

public class DismissNotifier
  implements DialogInterface.OnDismissListener
{
  public final int[] messageIds;


  // CONSTRUCTOR
  public DismissNotifier(final int[] pMessageIds) {
    super();
    messageIds = pMessageIds;
  }

  @Override
  public void onDismiss(final DialogInterface pDialog)
  {
    // Only the first identifier is sent, and the remaining ones are ignored.
    Message.obtain(ThreadUtil.getHandler(), messageIds[0]).sendToTarget();
  }
}
