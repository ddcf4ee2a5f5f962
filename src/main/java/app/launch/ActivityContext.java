/*
 * Provides static access to the current Activity or a fallback Context, starts intents from
 * either, and rebuilds a WDObjet array from a Bundle. The keys for that Bundle are built once in
 * the static initializer through toChars and decode. getContext, getActivity and launchIntent all
 * rely on findActivity, which reads the shared currentActivity field.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.context.ContextHolder;
import common.text.StringDecoder;

import app.zentalix.VariantFactory;
import app.bridge.AppManager;
import app.window.OpenableObject;

import fr.pcsoft.wdjava.core.WDObjet;

public class ActivityContext {
  /**
   * Bundle key holding how many strings restoreObjets reads.
   */
  public static final String countKey;
  /**
   * Prefix joined with each index to form the per-item Bundle keys.
   */
  public static final String keyPrefix;
  /**
   * Shared by every lookup here; stays null until some other code assigns it.
   */
  public static Activity currentActivity = null;

  // Keys are stored scrambled and decoded when the class is loaded.
  static {
    decode(toChars(""));
    decode(toChars(""));
    countKey = decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    decode(toChars(""));
    keyPrefix = decode(toChars(""));
    decode(toChars(""));
  }

  public static Context getContext() {
    // Asks with silent set so a finishing activity can be swapped for the current window's
    // component before falling back to the application context.
    Context context = findActivity(true);
    return context == null ? AppManager.instance.context : context;
  }

  public static final Activity getActivity() {
    return findActivity(false);
  }

  // When silent is set and the stored activity is missing or finishing, falls back to the current window's component.
  public static final Activity findActivity(boolean silent) {
    if(silent) {
      Activity activity = currentActivity;
      if(activity == null || activity.isFinishing()) {
        OpenableObject currentWindow = ContextHolder.getContexte().getCurrentWindow();
        if(currentWindow != null) {
          return (Activity) currentWindow.getUIComp();
        }
      }
    }
    return currentActivity;
  }

  public static final WDObjet[] restoreObjets(Bundle in) {
    // A missing count gives zero and therefore an empty array; with a count of 2, the keys read
    // are keyPrefix plus "0" and keyPrefix plus "1".
    int n = in.getInt(countKey, 0);
    WDObjet [] objets = new WDObjet[n];
    for(int i=0; i<n; i++) {
      objets[i] = VariantFactory.creerString(in.getString(keyPrefix + i));
    }
    return objets;
  }

  public static final void launchIntent(Intent intent, Context c) {
    if(c == null) {
      c = getContext();
    }
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that is
    // not an Activity, such as the application context.
    if(!(c instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    c.startActivity(intent);
  }

  /**
   * Writes the transformed characters back into the given array, so the caller's array is changed
   * before StringDecoder receives it.
   */
  public static String decode(char[] chars) { int n=chars.length,i=0;for(;n>i;i++){char c = chars[i]; int r = i%5; c^=(r == 0 ? 0x35 : r == 1 ? 0x18 : r == 2 ? 0x30 : r == 3 ? 0x76 : 0x6c); chars[i]=c;} return StringDecoder.decode(chars); }
  /**
   * Only a one-character input is altered here; longer inputs pass through unchanged.
   */
  public static char[] toChars(String h){ char[] chars = h.toCharArray(); if(chars.length == 1) chars[0] = (char) (chars[0]^0x6c); return chars; }
}
