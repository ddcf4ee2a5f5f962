/*
 * Picks a theme for an activity from four checks on its window and the app manager: whether the
 * window has a dark template, is maximised and has an extended action bar, and whether the manager
 * is active. The chosen theme is applied to the activity and recorded on the window. Maximised
 * windows get app action-bar themes and the others get framework dialog themes. When the manager
 * is active and the window does not ignore night mode, DayNight variants are used; otherwise light
 * or dark ones. The string helpers work like PopupMenu's, with different keys.
 */
package app.theme;

import android.app.Activity;

import android.R;

import app.AppConfig;
import app.AppStyles;
import app.async.DeviceUtils;
import app.bridge.AppManager;
import app.meta.AndroidFeature;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ThemeApplier {
    /**
     * Computed once when the class loads, and used by hasPrefix for a plain startsWith test.
     */
    public static final String prefix = decodeString(toXorChars(""));

    static {
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
        decodeString(toXorChars(""));
    }

    public static final boolean isSupported() {
        return true;
    }

    public static final boolean hasPrefix(String str) {
        return str.startsWith(prefix);
    }

    public static final void applyTheme(Activity activity, WDFenetre fenetre) {
        int themeId;
        fenetre.getNomGabarit().toLowerCase();
        if (DeviceUtils.isFeatureEnabled(AndroidFeature.MATERIAL_DESIGN)) {
            fenetre.getProjet().isActiveThemeMaterialDesign();
        }
        if (!AppManager.instance.isActive() || fenetre.isIgnoreModeNuit()) {
            if (fenetre.isGabaritSombre()) {
                if (fenetre.isMaximisee()) {
                    // A dark maximised window without an extended action bar gets the framework
                    // Material NoActionBar theme. With one, noActionBarId is 0 and AppConfig's
                    // flag chooses standard or custom action-bar height.
                    int noActionBarId = !fenetre.isAvecActionBarExt() ? R.style.Theme_Material_NoActionBar : 0;
                    themeId = noActionBarId == 0 ? AppConfig.useStandardActionBarHeight ? AppStyles.Theme_AppCompat_StandardActionBarHeight : AppStyles.Theme_AppCompat_CustomActionBarHeight : noActionBarId;
                } else {
                    themeId = R.style.Theme_Material_Dialog;
                }
            } else if (fenetre.isMaximisee()) {
                themeId = !fenetre.isAvecActionBarExt() ? AppStyles.Theme_AppCompat_Light_NoActionBar_CustomTitleColor : AppConfig.useStandardActionBarHeight ? AppStyles.Theme_AppCompat_Light_StandardActionBarHeight : AppStyles.Theme_AppCompat_Light_CustomActionBarHeight;
            } else {
                themeId = R.style.Theme_Material_Light_Dialog;
            }
        } else if (fenetre.isMaximisee()) {
            themeId = !fenetre.isAvecActionBarExt() ? AppStyles.Theme_AppCompat_DayNight_NoActionBar_CustomTitleColor : AppConfig.useStandardActionBarHeight ? AppStyles.Theme_AppCompat_DayNight_StandardActionBarHeight : AppStyles.Theme_AppCompat_DayNight_CustomActionBarHeight;
        } else {
            themeId = R.style.Theme_DeviceDefault_Dialog;
        }
        // Only a positive id is applied to the activity and stored on the window.
        if (themeId > 0) {
            activity.setTheme(themeId);
            fenetre.setIdThemeActivity(themeId);
        }
    }

    /**
     * Only a single-character string is changed, XORed with 0x42; all other inputs are returned as
     * their plain char array.
     */
    public static char[] toXorChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 0x42);
        }
        return charArray;
    }

    // XOR each char with a key that repeats every five positions.
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            String key = "B";
            int keyIndex = i % 5;
            if (keyIndex != 0) {
                if (keyIndex == 1) {
                    key = "\u001e";
                } else if (keyIndex == 2) {
                    key = "_";
                } else if (keyIndex == 3) {
                    key = "D";
                }
            } else {
                key = "V";
            }
            chars[i] = (char) (ch ^ key.charAt(0));
        }
        return StringDecoder.decode(chars);
    }
}
