/*
 * Callbacks for an activity's life cycle, results, menu choices and configuration changes, each
 * handed the activity. Every method has an empty default, so an implementer overrides only the
 * ones it needs.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Told of the life cycle of the activity that shows a window.
 */
public interface ActivityListener {
    default void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    default void onStart(Activity activity) {
    }

    default void onResume(Activity activity) {
    }

    default void onPause(Activity activity) {
    }

    default void onStop(Activity activity) {
    }

    default void onDestroy(Activity activity) {
    }

    default void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    default void onNewIntent(Activity activity, Intent intent) {
    }

    default void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    default void onSelectOption(Activity activity, MenuItem item) {
    }

    default void onActivityClosed(Activity activity) {
    }

    default void onLowMemory(Activity activity) {
    }

    default void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    /**
     * Defaults to false. It is the only callback that returns a value and the only one not given
     * the activity.
     */
    default boolean onBackPressed() {
        return false;
    }

    default void applyTransition(Activity activity) {
    }
}
