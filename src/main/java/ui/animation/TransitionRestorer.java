/*
 * An activity listener that carries a single transition type and only acts in applyTransition.
 * There it resolves enter and exit animation ids through TransitionUtils.getTransitionResId and
 * overrides the activity's pending transition. It then removes itself from the host's owner
 * window. TransitionUtils.applyTransitionAndListen registers it with the outgoing type. Every
 * other lifecycle callback does nothing, and onBackPressed returns false.
 */
package ui.animation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import app.launch.ActivityHost;
import app.launch.ActivityListener;

public class TransitionRestorer implements ActivityListener {
    public final int transitionType;
    public final ActivityHost host;

    public TransitionRestorer(int transitionType, ActivityHost activityHost) {
        this.transitionType = transitionType;
        host = activityHost;
    }

    @Override
    public void onResume(Activity activity) {}

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onPause(Activity activity) {}

    @Override
    public void onStop(Activity activity) {}

    @Override
    public boolean onBackPressed() {return false;}

    @Override
    public void onStart(Activity activity) {}

    @Override
    public void onDestroy(Activity activity) {}

    @Override
    public void onNewIntent(Activity activity, Intent intent) {}

    @Override
    public void onLowMemory(Activity activity) {}

    @Override
    public void onSelectOption(Activity activity, MenuItem item) {}

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    @Override
    public void onConfigurationChanged(Activity activity, Configuration config) {}

    @Override
    public void applyTransition(Activity activity) {
        try {
            Resources resources = activity.getResources();
            int inTransition;
            int outTransition;
            // Type -1 skips the resource lookup and yields 0 for both ids, which
            // overridePendingTransition treats as no animation.
            if (transitionType != -1) {
                inTransition = TransitionUtils.getTransitionResId(resources, transitionType, true);
                outTransition = TransitionUtils.getTransitionResId(resources, transitionType, false);
            } else {
                inTransition = 0;
                outTransition = 0;
            }
            // An unknown resource name yields 0 from getIdentifier, so it still passes this check
            // and requests no animation.
            if (inTransition >= 0 && outTransition >= 0) {
                activity.overridePendingTransition(inTransition, outTransition);
            }

        } finally {
            // The finally block unregisters this listener even if the resource lookup throws; the
            // null checks skip removal when the host or its window is missing.
            if (host != null && host.getOwnerWindow() != null) {
                host.getOwnerWindow().supprimerEcouteurActivite(this);
            }
        }
    }
}
