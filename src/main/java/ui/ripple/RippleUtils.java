/*
 * Helpers for ripple colors: sanitizeRippleColor substitutes a transparent list for null and warns
 * about a transparent default color on some API levels, while hasEnabledInteractiveState tests a
 * drawable state set against the same framework state attributes.
 */
package ui.ripple;

import android.R;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class RippleUtils {
    public static final boolean rippleEnabled = true;
    public static final int[] enabledPressedStates = new int[]{R.attr.state_enabled, R.attr.state_pressed};
    public static final String logTag = RippleUtils.class.getSimpleName();

    // Unused leftovers: the SDK level and single-state arrays are evaluated but never kept.
    static {
        int sdk = Build.VERSION.SDK_INT;
        (new int[1])[0] = R.attr.state_pressed;
        (new int[1])[0] = R.attr.state_focused;
        (new int[1])[0] = R.attr.state_hovered;
        (new int[1])[0] = R.attr.state_selected;
    }

    /**
     * On API 22 to 27, logs a warning when the default color is fully transparent but the
     * enabled+pressed color is not, e.g. a default of 0x00FFFFFF with a pressed color of
     * 0x40FFFFFF; the list is returned unchanged either way.
     */
    public static ColorStateList sanitizeRippleColor(ColorStateList ripple) {
        if (ripple != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 22 && sdk <= 27
                    && android.graphics.Color.alpha(ripple.getDefaultColor()) == 0
                    && android.graphics.Color.alpha(ripple.getColorForState(enabledPressedStates, 0)) != 0) {
                Log.w(logTag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return ripple;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean enabled = false;
        boolean interactive = false;

        // The order of states does not matter and duplicates are harmless: {enabled, pressed}
        // gives true, while {pressed} alone or an empty array gives false.
        for (int state : stateSet) {
            if (state == R.attr.state_enabled) {
                enabled = true;
            } else if (state == R.attr.state_focused || state == R.attr.state_pressed || state == R.attr.state_hovered) {
                interactive = true;
            }
        }

        return enabled && interactive;
    }
}
