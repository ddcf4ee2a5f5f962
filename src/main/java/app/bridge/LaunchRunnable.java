/*
 * Runs application start-up for a launcher activity, opens the first window and then finishes the
 * launcher. If the manager fails to start, or the launch is a background one, no window is opened.
 * Otherwise a window name stored in the bundle under KEY_WINDOW, together with objects restored
 * from the same bundle, selects the window. Without that name, ouvreFenetre receives null and an
 * empty argument array.
 */
package app.bridge;

import android.os.Bundle;

import common.text.StringDecoder;
import app.launch.ActivityContext;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class LaunchRunnable implements Runnable {
    // Bundle key holding the name of the window to open
    public static final String KEY_WINDOW;

    public final WDAbstractLanceur launcher;
    public final Bundle bundle;

    static {
        // Uses the same per-index XOR cycle as ConfigLoader.decodeString but with its own keys,
        // producing the bundle key once at class load.
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x61;
        }
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (58 ^ c);
                    break;
                case 1:
                    c = (char) (65 ^ c);
                    break;
                case 2:
                    c = (char) (10 ^ c);
                    break;
                case 3:
                    c = (char) (88 ^ c);
                    break;
                default:
                    c = (char) (97 ^ c);
            }
            chars[i] = c;
        }
        KEY_WINDOW = StringDecoder.decode(chars);
    }

    @Override
    public void run() {
        AppManager manager = AppManager.instance;
        WDProjet project = manager.projetPrincipal;

        // start() always runs first; isBackgroundLaunch is checked only when start succeeded.
        if ((!manager.start()) || (manager.isBackgroundLaunch())) {
            launcher.finish();
            return;
        }
        Bundle args = bundle;
        if ((args != null) && (!app.async.StringUtils.isEmpty(args.getString(KEY_WINDOW)))) {
            Bundle extras = bundle;
            manager.ouvreFenetre(extras.getString(KEY_WINDOW), ActivityContext.restoreObjets(extras));
        } else {
            manager.ouvreFenetre(null, new WDObjet[0]);
        }
        // The launcher is finished after either window path, as well as on the early exit above.
        launcher.finish();
    }

    public LaunchRunnable(WDAbstractLanceur activity, Bundle extras) {
        launcher = activity;
        bundle = extras;
    }
}
