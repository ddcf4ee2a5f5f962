package app.dialog;

import android.content.DialogInterface;

import app.debug.DebugAssert;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Listener pour un AlertDialog indiquant quel bouton a été appuyé.
 * Le choix est transmis par le biais du WDEntier4 fourni au constructeur.
 */
public class ButtonChoiceListener implements DialogInterface.OnClickListener {

	/** Le WDObjet modifié en fonction de la sélection de l'utilisateur. C'est
	 * par le biais de ce WDObjet que le choix est transmis. */
	public final WDEntier4 result;
	/** Le callback à appeler lorsque l'utilisateur aura cliqué sur un bouton, s'il y a lieu. */
	public final WDCallback callback;
	static public final String errorTag;

	static {
		// Déroule le chiffrement
		char[] cipher = "".toCharArray();
		if(cipher.length==1){
			cipher[0]=(char)(cipher[0]^104);
		}
		for(int i=0,n=cipher.length;n>i;i++){
			char p =cipher[i];
			switch(i%5){
			case 0:
				p=(char)(p^85);
				break;
			case 1:
				p=(char)(p^126);
				break;
			case 2:
				p=(char)(p^99);
				break;
			case 3:
				p=(char)(p^86);
				break;
			default:
				p=(char)(p^104);
			}
			cipher[i]=p;
		}
		errorTag = StringDecoder.decode(cipher);
	}

	/**
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param result Le résultat indiquant le choix de l'utilisateur
	 * @param callback Le callback à exécuter à la fin du choix de l'utilisateur
	 */
	public ButtonChoiceListener(WDMsgBoxManagerImpl msgHandler,WDEntier4 result,WDCallback callback) {
		this.result = result;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch(which) {
		case DialogInterface.BUTTON_POSITIVE:
			result.setValeur(1);
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			result.setValeur(2);
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			result.setValeur(0);
			break;
		default:
			DebugAssert.reportFailure(errorTag);
			break;
		}
		dialog.dismiss();
		if(callback != null) {
			callback.execute(new WDObjet[] { result });
		}
	}
}
