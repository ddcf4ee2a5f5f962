package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.bridge.AppManager;
import app.debug.DebugAssert;
import app.errorreport.view.ReportField;
import app.errorreport.view.ReportFieldMap;
import app.launch.ActivityContext;
import app.messages.MessageCatalog.MessageFormatter;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.erreur.report.WDErrorReportActivity;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

import org.json.JSONException;

/**
 * Service permettant d'afficher un rapport d'erreur complet lorsque l'utilisateur
 * cliquera sur le lien associé.
 *
 */
public class ErrorReportSpan extends ClickableSpan {
	/** Le rapport d'erreur à afficher */
	public final ReportFieldMap report;
	/** Le contexte d'exécution nécessaire */
	public final Context context;
	/** Les clés diverses */
	public static final String[] keys = {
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
	 * @param msgHandler Instance de {@link WDMsgBoxManagerImpl}
	 * @param report Le rapport d'erreur à afficher
	 * @param context Le contexte d'exécution
	 */
	public ErrorReportSpan(WDMsgBoxManagerImpl msgHandler, ReportFieldMap report, Context context) {
		super();
		this.report = report;
		this.context = context;
	}

	@Override
	public void onClick(View widget) {
		String json;
		try {
			json = report.toJson();
		} catch (JSONException e) {
			DebugAssert.logError(keys[6],e);
			return;
		}

		AppManager manager = AppManager.instance;

		Intent intent = new Intent(context, WDErrorReportActivity.class);
		intent.putExtra(keys[2], json);
		intent.putExtra(keys[1], report.toString());
		intent.putExtra(keys[0], report.getValue(ReportField.ATTACHMENT_URI));
		intent.putExtra(keys[5], MessageFormatter.format(keys[4], manager.getAppLabel()));
		// Adresse email du concepteur de l'application
		intent.putExtra(keys[3], manager.projetPrincipal.getAdresseEmail());
		intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS 
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		ActivityContext.launchIntent(intent, context);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
	}

	/** Déroule le chiffrement */
	static public String decrypt(char[] cipher){
		for(int i=0,n=cipher.length;n>i;i++){
			char p =cipher[i];
			switch(i%5){
			case 0:
				p=(char)(p^39);
				break;
			case 1:
				p=(char)(p^15);
				break;
			case 2:
				p=(char)(p^30);
				break;
			case 3:
				p=(char)(p^100);
				break;
			default:
				p=(char)(p^101);
			}
			cipher[i]=p;
		}
		return  StringDecoder.decode(cipher);
	}
	/** Déroule le chiffrement */
	static public char[] prepare(String arg){
		char[] chars=arg.toCharArray();
		if(chars.length==1){
			chars[0]=(char)(chars[0]^101); 
		}
		return chars;
	}
}
