// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDAbstractLanceur (not available): the launcher
// activity of the project. It creates the application (app.bridge.AppManager) for the project class that encloses
// the launcher, starts the project and lets app.bridge.LaunchRunnable run its set-up and open the first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import app.bridge.AppManager;
import app.bridge.LaunchRunnable;

public abstract class WDAbstractLanceur extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppManager manager = AppManager.instance;
		if (manager == null)
			manager = new AppManager(new WDAndroidApp(this, getProjectClass()));
		if (!manager.isStarted())
			manager.startProject(false);
		new LaunchRunnable(this, getIntent().getExtras()).run();
	}

	@SuppressWarnings("unchecked")
	public Class<? extends WDProjet> getProjectClass()
	{
		return (Class<? extends WDProjet>) getClass().getEnclosingClass();
	}
}
