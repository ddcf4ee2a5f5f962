package app.dialog;

import app.window.OpenableObject;
import app.window.WindowEventListener;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * Listener utilisé sur une fenêtre afin d'exécuter le callback qui sera notifié
 * lorsque la fenêtre se fermera.
 */
public class ReturnValueListener implements WindowEventListener {
	/** Le callback à lancer lorsque l'utilisateur aura fait son choix */
	public final WDCallback callback;
	
	/**
	 * Constructeur.
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param callback Le callback à appeler lors de la fermeture de la fenêtre.
	 */
	public ReturnValueListener(WDMsgBoxManagerImpl msgHandler,WDCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onWindowShown(OpenableObject window) {
		// Ne rien faire
	}

	@Override
	public void onWindowClosed(OpenableObject window) {
		// Récupération de la valeur renvoyée par la fenêtre
		int resultat = window.getValeurRenvoyee().getInt();
		callback.execute(new WDObjet[] { new WDEntier4(resultat) });
		// Suppression de l'écouteur
		window.supprimerEcouteurFenetre(this);
	}
}
