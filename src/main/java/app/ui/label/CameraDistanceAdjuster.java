/*
 * Resets a1's camera distance when the laid-out height changes. A height of at most half of both
 * screen dimensions gets 1280 converted by DensityUnits with unit 2; anything taller gets 8000.
 */
package app.ui.label;

import android.annotation.TargetApi;
import android.util.DisplayMetrics;
import android.view.View;

import app.async.DeviceUtils;
import app.meta.AndroidFeature;
import app.ui.fastscroll.DensityUnits;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class CameraDistanceAdjuster implements View.OnLayoutChangeListener {
    public final WDLibelle libelle;

    public CameraDistanceAdjuster(final WDLibelle libelle) {
        this.libelle = libelle;
    }

    @Override
    @TargetApi(16)
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final int height = bottom - top;
        // Only height changes matter; width or position changes leave the distance alone.
        if (oldBottom - oldTop != height) {
            float cameraDistance;
            if (DeviceUtils.isFeatureEnabled(AndroidFeature.JELLY_BEAN)) {
                cameraDistance = this.libelle.a1.getCameraDistance();
            }
            else {
                // Before JELLY_BEAN the current distance is not read, so 0 is used and a new
                // distance is always set.
                cameraDistance = 0.0f;
            }
            final DisplayMetrics displayMetrics = DensityUnits.displayMetrics;
            float distance;
            // For example, on a 1080 by 1920 screen a height of 500 is within 540 and 960, while
            // 600 exceeds 540 and gets 8000.
            if (height <= displayMetrics.heightPixels / 2 && height <= displayMetrics.widthPixels / 2) {
                distance = DensityUnits.unitToPixelsDefault(1280.0f, 2);
            }
            else {
                distance = 8000.0f;
            }
            if (cameraDistance != distance) {
                this.libelle.a1.setCameraDistance(distance);
            }
        }
    }
}
