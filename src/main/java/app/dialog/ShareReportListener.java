package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.CheckBox;

import app.async.StringUtils;
import app.bridge.AppManager;
import app.errorreport.view.ReportField;
import app.errorreport.view.ReportFieldMap;
import app.launch.ActivityContext;
import app.messages.MessageCatalog.MessageFormatter;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

import java.util.List;

/**
 * Listener d'événement utilisé dans la fenêtre de rapport d'erreur.
 * Si la case à cocher est cochée, il invite l'utilisateur à partager le rapport d'erreur.
 *
 */
public class ShareReportListener implements DialogInterface.OnClickListener {
	/** La valeur activée/désactivée de la case à cocher de partage de rapport d'erreur */
	public final CheckBox checkBox;
	/** Le rapport d'erreur à envoyer */
	public final ReportFieldMap report;
	/** L'adresse email dont il faut mémoriser l'adresse pour les futurs envois */
	public final String email;
	/** L'objet du message à utiliser */
	public final String subject;
	/** La boîte de dialogue parente */
	public final android.app.AlertDialog alertDialog;
	/** Les clés diverses */
	public static final String[] shareKeys = {
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare("")),
		decrypt(prepare(""))
	};

	/**
	 * Constructeur.
	 * @param msgHandler	Instance de {@link WDMsgBoxManagerImpl}
	 * @param checkBox		La case à cocher activée/désactivée.
	 * @param report		Le rapport d'erreur à envoyer.
	 * @param email			L'adresse email à utiliser.
	 * @param subject		L'objet du message.
	 * @param alertDialog	La boîte de dialogue courante.
	 */
	public ShareReportListener(WDMsgBoxManagerImpl msgHandler, CheckBox checkBox, ReportFieldMap report, String email, String subject, android.app.AlertDialog alertDialog) {
		this.checkBox = checkBox;
		this.report = report;
		this.email = email;
		this.subject = subject;
		this.alertDialog = alertDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(checkBox.isChecked()) {
			Intent emailIntent = new Intent();
			emailIntent.setAction(shareKeys[5]);
			emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// Ajout de pièce jointe
			String att = report.getValue(ReportField.ATTACHMENT_URI);
			if(!StringUtils.isEmpty(att)) {
				Uri uri = Uri.parse(att);
				emailIntent.putExtra(shareKeys[6],uri);
			}

			String msg =  report.toString();
			emailIntent.putExtra(shareKeys[3], msg);

			// Objet et Type MIME
			String title = MessageFormatter.format(shareKeys[9]);
			emailIntent.setType(shareKeys[7]);

			if(!StringUtils.isEmpty(email)) {
				emailIntent.putExtra(shareKeys[2], new String[] { email });
			}
			emailIntent.putExtra(shareKeys[0], MessageFormatter.format(shareKeys[8], subject));
			// Affichage de la liste des applications capables de traiter l'intent
			PackageManager pManager = AppManager.instance.getPackageManager();
			List<ResolveInfo> infos = pManager.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if(infos != null && !infos.isEmpty()) {
				Intent intent = Intent.createChooser(emailIntent, title);
				ActivityContext.launchIntent(intent, alertDialog.getContext());
			}
		}
		// Mémorisation en local de l'état de la case à cocher
		SharedPreferences.Editor editor = AppManager.instance.getPreferences().edit();
		editor.putBoolean(shareKeys[4], checkBox.isChecked());
		editor.putString(shareKeys[1],email);
		editor.commit();
		dialog.dismiss();
		AppManager.instance.decrementNesting();
	}

	/** Déroule le chiffrement */
	static public String decrypt(char[] cipher){
		for(int i=0,n=cipher.length;n>i;i++){
			char p =cipher[i];
			switch(i%5){
			case 0:
				p=(char)(p^47);
				break;
			case 1:
				p=(char)(p^32);
				break;
			case 2:
				p=(char)(p^12);
				break;
			case 3:
				p=(char)(p^41);
				break;
			default:
				p=(char)(p^124);
			}
			cipher[i]=p;
		}
		return  StringDecoder.decode(cipher);
	}
	/** Déroule le chiffrement */
	static public char[] prepare(String arg){
		char[] chars=arg.toCharArray();
		if(chars.length==1){
			chars[0]=(char)(chars[0]^124); 
		}
		return chars;
	}
}
