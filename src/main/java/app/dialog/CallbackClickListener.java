package app.dialog;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Listener simple permettant d'exécuter un callback.
 *
 */
public class CallbackClickListener implements DialogInterface.OnClickListener {
	/** Le callback à exécuter lors du clic, s'il y a lieu */
	public final WDCallback callback;

	/**
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param callback Le callback à appeler en cas de clic sur le bouton.
	 */
	public CallbackClickListener(WDMsgBoxManagerImpl msgHandler, WDCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if(callback != null) {
			callback.execute();
		}
	}
}
