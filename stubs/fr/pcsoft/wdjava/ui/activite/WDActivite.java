// Stand-in for the framework class fr.pcsoft.wdjava.ui.activite.WDActivite: the activity that
// shows one window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.bridge.AppManager;
import app.dialog.DialogManager;
import app.launch.ActivityContext;
import app.launch.ActivityHost;
import app.launch.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

public abstract class WDActivite extends Activity implements ActivityHost
{
	public abstract WDFenetre getFenetre();

	@Override
	public Activity getActivity()
	{
		return this;
	}

	@Override
	public WDFenetre getOwnerWindow()
	{
		return getFenetre();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppManager.instance.windowCount++;
		if (!(DialogManager.instance instanceof WDMsgBoxManagerImpl))
			DialogManager.instance = new WDMsgBoxManagerImpl();
		WDMsgBoxManagerImpl.activiteCourante = this;
		ActivityContext.currentActivity = this;
		WDFenetre fenetre = getFenetre();
		if (fenetre == null || !fenetre.estOuverte())
		{
			finish();
			return;
		}
		fenetre.afficherDans(this);
		for (ActivityListener ecouteur : new java.util.ArrayList<ActivityListener>(fenetre.ecouteursActivite))
			ecouteur.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDMsgBoxManagerImpl.activiteCourante = this;
		ActivityContext.currentActivity = this;
		WDFenetre fenetre = getFenetre();
		if (fenetre != null)
			for (ActivityListener ecouteur : new java.util.ArrayList<ActivityListener>(fenetre.ecouteursActivite))
				ecouteur.onResume(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		AppManager.instance.broadcastActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		AppManager.instance.windowCount--;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		WDFenetre fenetre = getFenetre();
		if (fenetre != null)
			for (ActivityListener ecouteur : new java.util.ArrayList<ActivityListener>(fenetre.ecouteursActivite))
				ecouteur.onPause(this);
	}

	@Override
	public void onBackPressed()
	{
		WDFenetre fenetre = getFenetre();
		if (fenetre != null)
			for (ActivityListener ecouteur : new java.util.ArrayList<ActivityListener>(fenetre.ecouteursActivite))
				if (ecouteur.onBackPressed())
					return;
		if (fenetre != null && fenetre.estOuverte())
			fenetre.ferme(true, true, null);
		else
			super.onBackPressed();
	}
}
