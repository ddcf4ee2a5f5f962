/*
 * Maps theme constants to Android platform style resource ids. Every name built on Theme_AppCompat
 * resolves to a built-in Material or DeviceDefault style, so several names share one id.
 */
package app;

import android.R;

public final class AppStyles {
    /**
     * The standard and custom action bar height variants resolve to the same id, so code comparing
     * these constants cannot tell them apart.
     */
    public static final int Theme_AppCompat_StandardActionBarHeight = R.style.Theme_Material;
    public static final int Theme_AppCompat_CustomActionBarHeight = R.style.Theme_Material;
    public static final int Theme_AppCompat_Light_NoActionBar_CustomTitleColor = R.style.Theme_Material_Light_NoActionBar;
    public static final int Theme_AppCompat_Light_StandardActionBarHeight = R.style.Theme_Material_Light;
    public static final int Theme_AppCompat_Light_CustomActionBarHeight = R.style.Theme_Material_Light;
    /**
     * The DayNight names use the DeviceDefault day-night style, which follows the system's light
     * or dark setting.
     */
    public static final int Theme_AppCompat_DayNight_NoActionBar_CustomTitleColor = R.style.Theme_DeviceDefault_DayNight;
    public static final int Theme_AppCompat_DayNight_StandardActionBarHeight = R.style.Theme_DeviceDefault_DayNight;
    public static final int Theme_AppCompat_DayNight_CustomActionBarHeight = R.style.Theme_DeviceDefault_DayNight;
}
