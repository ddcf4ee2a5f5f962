package app.dialog;

import app.async.DeviceUtils;
import app.async.StringUtils;
import app.bridge.AbstractAppRuntime;
import app.bridge.AppManager;
import app.bridge.AppMode;
import app.window.OpenableObject;
import app.debug.DebugAssert;
import app.errorreport.view.ReportFieldMap;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Classe à étendre pour implémenter le comportement d'affichage des messages,
 * des dialogues et des rapports d'erreurs.
 */
public abstract class DialogManager {
	/**  Instance unique de l'objet */
	public static DialogManager instance;
	static {
		// Valeurs déchiffrées mais non conservées
		decrypt(prepare(""));
		decrypt(prepare(""));
		decrypt(prepare(""));
	}
	static public final String[] messages = {
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare(""))
	};
	static public final String appName = DeviceUtils.getPlatform() == AppMode.NO_WINDOW_TITLE 
			? decrypt(prepare(""))
			: decrypt(prepare(""));
	static public final String appTitle = AppMode.NO_WINDOW_TITLE == AppMode.NO_WINDOW_TITLE 
			? decrypt(prepare(""))
			: decrypt(prepare(""));
	
	static public String className = decrypt(prepare(""));

	/**
	 * Méthode principale d'affichage d'un message.
	 * @param type Le type d'opération à réaliser
	 * @param message Le message à afficher
	 * @param boutons Les options de boutons à proposer
	 * @param defaultButton Le bouton par défaut
	 * @return L'identifiant permettant d'identifier l'action sélectionnée
	 */
	public final int show(int type,String message, String[] boutons, int defaultButton) {
		if(boutons != null && boutons.length > 0) {
			message += "\n"+StringUtils.join(boutons, "");
		}
		
		// 65536 renvoyé par showMessage : l'affichage est délégué à la méthode spécialisée
		int resultat = -1;// type inconnu
		switch(type) {
		case 0:
		case 1111:
			if(showMessage(0, message, 1, null , null , true) == 65536) {
				showInfo(message,null,true);
			}
			resultat = 1;
			break;
		case 3:
			defaultButton = (defaultButton == 0) ? 1 : (defaultButton == 2) ? 2 : 0;
			resultat = showMessage(type,message, defaultButton + 1, null, null, true);
			if(resultat == 6) {
				resultat = 1;
			} else if(resultat == 7) {
				resultat = 0;
			} else if(resultat == 65536) {
				resultat = showChoice(message,defaultButton,null,true);
			} else {
				resultat = 2;
			}
			break;
		case 5:
			defaultButton = (defaultButton == 0) ? 1 : 0;
			resultat = showMessage(type,message,defaultButton + 1, null, null, true);
			if(resultat == 65536) {
				resultat = showYesNo(message,defaultButton,null,true) ? 1 : 0;
			} else if(resultat != 1) {
				resultat = 0;
			}
			break;
		case 2:
			defaultButton = (defaultButton == 0) ? 1 : 0;
			resultat = showMessage(type,message,defaultButton + 1, null, null, true);
			if(resultat == 6) {
				resultat = 1;
			} else if(resultat == 65536) {
				resultat = showOptions(message,defaultButton,null,true);
			} else {
				resultat = 0;
			}
			break;
		case 1:
			if(showMessage(1,message, 1, null, null, true) == 65536) {
				showWarning(message,null,true);				
			}
			resultat = 1;
			break;
		case 4:
			if(showMessage(4,message, 1, null, null, true) == 65536) {
				showQuestion(message,null,true);
			}
			resultat = 1;
			break;
		}
		return resultat;
	}
	
	abstract public void setStatus(String status, int timer);
	
	/**
	 * Affiche un message.
	 * @param type Le type de message
	 * @param message Le message à afficher
	 * @param defaultButton L'indice du bouton par défaut, à partir de 1
	 * @param window La fenêtre de rattachement
	 * @param callback Le callback appelé lors du clic sur l'un des boutons
	 * @param blocking <code>true</code> si le message doit être bloquant
	 * @return Le code du bouton choisi, ou 65536 si l'affichage doit être délégué
	 * à la méthode spécialisée
	 */
	abstract public int showMessage(int type, String message, int defaultButton, OpenableObject window, WDCallback callback, boolean blocking);

	public abstract int showDialog(String titre, WDObjet data, String[] buttons, int[] codes, int selection, int width, int height, String json, int blocking, int style);

	public abstract boolean confirm(int type, String message) throws app.ui.error.CodedException;
	abstract public int showChoice(String message, int defaultSelected, WDCallback callback, boolean blocking);
	abstract public void showInfo(String message, WDCallback callback, boolean blocking);
	abstract public void showWarning(String message, WDCallback callback, boolean blocking);
	abstract public void showQuestion(String message, WDCallback callback, boolean blocking);
	abstract public boolean showYesNo(String message, int defaultSelected, WDCallback callback, boolean blocking);
	abstract public int showOptions(String message, int defaultSelected, WDCallback callback, boolean blocking);
	abstract public WDHeure pickTime(WDHeure defaultTime, boolean blocking, String title);
	abstract public WDDate pickDate(WDDate defaultDate, String title);

	abstract public void showErrorReport(ReportFieldMap report);
	
	public String getTitle(OpenableObject window) {
		AbstractAppRuntime manager = AppManager.instance;
		String title = manager.selectedUrl;		
		manager.clearSelectedUrl();
		
		if(title == null) {
			if(DeviceUtils.getPlatform() == AppMode.NO_WINDOW_TITLE ) {
				title = "";
			} else if(window == null || !window.isFenetreCree()) {
				title = "";
			} else {
				title = window.getTitreFenetre();
			}
		}
		return title;
	}
	
	/**
	 * @return L'instance unique {@link DialogManager}
	 */
	static public synchronized DialogManager getInstance() {
		if(instance == null) {
			try {
				instance = (DialogManager)Class.forName(className).newInstance(); 
			} catch(Exception e) {
				DebugAssert.logError(messages[2],e);
				
				instance = new ConsoleMsgHandler();
			}
		}
		return instance;
	}

	/** Déroule le chiffrement */
	static public String decrypt(char[] cipher){
		for(int i=0,n=cipher.length;n>i;i++){
			char p =cipher[i];
			switch(i%5){
			case 1:
				p=(char)(p^77);
				break;
			case 0:
				p=(char)(p^65);
				break;
			case 2:
				p=(char)(p^13);
				break;
			case 3:
				p=(char)(p^50);
				break;
			default:
				p=(char)(p^20);
			}
			cipher[i]=p;
		}
		return  StringDecoder.decode(cipher);
	}
	/** Déroule le chiffrement */
	static public char[] prepare(String arg){
		char[] chars=arg.toCharArray();
		if(chars.length==1){
			chars[0]=(char)(chars[0]^20); 
		}
		return chars;
	}
}
