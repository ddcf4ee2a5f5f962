/*
 * Ties a WDSablierImpl to activity lifecycle events and destroys it when the activity that owns it
 * is closed. Only onActivityClosed acts; the other callbacks are empty and onBackPressed always
 * returns false. The adapter keeps a single sablier, passed to the constructor.
 */
package app.ui.fastscroll;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import app.launch.ActivityListener;
import fr.pcsoft.wdjava.ui.utils.WDSablierImpl;

public class SablierLifecycleAdapter implements ActivityListener {

	public final WDSablierImpl sablier;

	public SablierLifecycleAdapter(WDSablierImpl sablier) {
		super();
		this.sablier=sablier;
	}

	@Override
	public void onCreate(Activity currentActivity, Bundle savedInstanceState) {
	}

	@Override
	public void onStart(Activity currentActivity) {
	}

	@Override
	public void onResume(Activity currentActivity) {
	}

	@Override
	public void onPause(Activity currentActivity) {
	}

	@Override
	public void onStop(Activity currentActivity) {
	}

	@Override
	public void onDestroy(Activity currentActivity) {
	}

	@Override
	public void onSaveInstanceState(Activity currentActivity, Bundle outState) {
	}

	@Override
	public void onNewIntent(Activity currentActivity, Intent intent) {
	}

	@Override
	public void onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onSelectOption(Activity currentActivity, MenuItem item) {
	}

	@Override
	public void onActivityClosed(Activity currentActivity) {
		// Compares by reference, so closing any other activity leaves the sablier alive.
		if (sablier.activity==currentActivity) {
			sablier.destroy();
		}
	}

	@Override
	public void onLowMemory(Activity currentActivity) {
	}

	@Override
	public void onConfigurationChanged(Activity currentActivity, Configuration newConfig) {
	}

	/**
	 * Returns false for every back press and does nothing else.
	 */
	@Override
	public boolean onBackPressed() {
		return false;
	}
}
