/*
 * Responds to taps on the report list. onItemClick fetches the tapped entry from the adapter and
 * acts only on an ImageEntry. For that entry it builds an Intent whose action and data type come
 * from lookupKeys, grants read permission on the data URI and launches the Intent through
 * ActivityContext with the parent activity.
 */
package app.errorreport.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import fr.pcsoft.wdjava.core.erreur.report.WDErrorReportActivity;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import app.launch.ActivityContext;

import java.io.File;

/**
 * Listener de click sur un item de la liste du rapport d'erreurs
 */
public class ReportItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Activité parente
	 */
	public final WDErrorReportActivity activity;
	/**
	 * Adapter
	 */
	public final ReportAdapter adapter;
	
	/**
	 * Constructeur standard
	 * @param activity
	 */
	public ReportItemClickListener( WDErrorReportActivity activity, ReportAdapter adapter )
	{
		this.activity = activity;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		// getItem reads the same list the adapter renders, so the position maps directly to the
		// displayed row.
		ReportEntry entry = adapter.getItem( position );

		// Taps on headers and detail rows do nothing.
		if( entry instanceof ImageEntry )
		{
			// Création de l'intent
			Intent intent = new Intent(lookupKeys[1]);
			// Association de l'uri du fichier avec son type
			intent.setDataAndType(WDAppUtils.a(new File(((ImageEntry) entry).path)), lookupKeys[0]);
			// This flag lets the activity that receives the Intent read the data URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION );
			ActivityContext.launchIntent(intent, activity);
		}

	}
	
	// Décodage d'une chaîne chiffrée par un XOR dépendant de la position
	public static String decrypt( char[] encodedChars )
	{
		// The keys by index mod 5 are 44, 91, 70, 83 and 86, and the argument array is overwritten
		// in place. For example, index 4 is XORed with 86.
		int iLengthM1 = encodedChars.length;
		char[] resultChars = encodedChars;
		for( int i = 0; iLengthM1 > i; ++i )
		{
			switch( i % 5 )
			{
			case 0: {
				resultChars[i] = (char)( encodedChars[i] ^ 44 );
				break;
			}
			case 1: {
				resultChars[i] = (char)( encodedChars[i] ^ 91 );
				break;
			}
			case 2: {
				resultChars[i] = (char)( encodedChars[i] ^ 70 );
				break;
			}
			case 3: {
				resultChars[i] = (char)( encodedChars[i] ^ 83 );
				break;
			}
			case 4: {
				resultChars[i] = (char)( encodedChars[i] ^ 86 );
			}
			}
		}
		return common.text.StringDecoder.decode(resultChars);
	}
	
	public static char[] toDecodeChars( String s ) 
	{
		char ac[] = s.toCharArray();
		// A single character ends up with a net XOR of 86 ^ 44 = 122, since decrypt applies 44 at
		// index 0.
		if( ac.length == 1 )
		{
			ac[0] ^= 86;
		}
		return ac;
	}
	
	/**
	 * Index 0 is the data type and index 1 is the Intent action, both computed once when the class
	 * loads.
	 */
	public static final String[] lookupKeys = {
    	decrypt(toDecodeChars("")),
    	decrypt(toDecodeChars(""))};
}
