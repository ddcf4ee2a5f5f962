package app.dialog;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Listener pour un AlertDialog proposant une question avec une réponse oui ou non.
 * Il fonctionne avec un WDBooleen, dont il va modifier la valeur. Surtout pour l'utiliser
 * par référence ensuite.
 */
public class BooleanDialogListener implements DialogInterface.OnClickListener {
	/** La valeur booléenne à modifier en fonction du clic utilisateur */ 
	public final WDBooleen value;
	/** Le callback à appeler après le choix de l'utilisateur, s'il y a lieu */
	public final WDCallback callback;

	/** 
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param value Le booléen à modifier
	 * @param callback Le callback appelé lorsque l'utilisateur choisira sa réponse
	 */
	public BooleanDialogListener(WDMsgBoxManagerImpl msgHandler, WDBooleen value, WDCallback callback) {
		this.value = value;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which == DialogInterface.BUTTON_POSITIVE) {
			value.setValeur(true);
		} else {
			value.setValeur(false);
		}
		dialog.dismiss();
		if(callback != null) {
			callback.execute(new WDObjet[] { 
					new WDEntier4((value.getBoolean() ? 1 : 0)) });
		}
	}
}
