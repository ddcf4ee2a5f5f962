/*
 * Drives a window through a sequence of p-code calls while it stays open. Entry 14 runs first,
 * then Z0 is marked, then entry 35, an optional telemetry report, the window's registered actions
 * in reverse order, and initial focus. A WDException from entry 14 closes the window with that
 * exception. When the window is still open and a check on it fails, a message carrying the code
 * from f() is posted to the thread utility handler, on the normal path and on both error paths.
 */
package app.window;

import android.os.Message;

import common.text.StringDecoder;
import app.async.ThreadUtil;
import app.debug.DebugAssert;
import app.ui.error.ComponentMessageError;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.tlm.WDTelemetrie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WindowCloseTask implements Runnable {
    public static final String lookupName;
    public final WDFenetre window;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x61;
        }
        for (int i = 0; i < chars.length; i++) {
            int k = i % 5;
            chars[i] = (char) (chars[i] ^ (k == 0 ? 41 : k == 1 ? 64 : k == 2 ? 110 : k == 3 ? 101 : 97));
        }
        lookupName = StringDecoder.decode(chars);
    }

    public WindowCloseTask(WDFenetre fenetre) {
        this.window = fenetre;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (this.window.estOuverte()) {
                try {
                    this.window.appelPCode(14);
                } catch (WDException e) {
                    this.window.ferme(false, false, e);
                }
                // Z0 is set after entry 14 whether that entry succeeded or the window was closed.
                this.window.Z0 = true;
                // Entry 35 and everything after it need the window to still be open after entry 14
                // and any close it caused.
                if (this.window.estOuverte()) {
                    this.window.appelPCode(35);
                    // Telemetry is sent only when WDTelemetrie reports enabled via a() and u1 is
                    // set; a JNI failure is logged and the sequence continues.
                    if (WDTelemetrie.g().a() && this.window.u1 != null) {
                        try {
                            WDTelemetrie.g().a(this.window.u1.g, this.window.u1.c());
                        } catch (WDJNIException e) {
                            DebugAssert.logError(lookupName, e);
                        }
                    }
                    // Run the registered actions from last to first; the list may shrink meanwhile.
                    if (this.window.n1 != null && !this.window.n1.isEmpty()) {
                        for (int i = this.window.n1.size() - 1; i >= 0; i--) {
                            // Guards against indices past the current end when an action removes
                            // entries.
                            if (i < this.window.n1.size()) {
                                WindowAction action = this.window.n1.get(i);
                                if (action != null) {
                                    action.apply(this.window);
                                }
                            }
                        }
                    }
                    this.window.focusInitial();
                }
            }
        } catch (ComponentMessageError e) {
            if (!WDFenetre.a(this.window) && this.window.estOuverte()) {
                Message.obtain(ThreadUtil.getHandler(), this.window.f()).sendToTarget();
            }
            return;
        } catch (Throwable e) {
            if (!WDFenetre.a(this.window) && this.window.estOuverte()) {
                Message.obtain(ThreadUtil.getHandler(), this.window.f()).sendToTarget();
            }
            throw e;
        }
        // The normal path tests k() instead of WDFenetre.a before posting.
        if (!this.window.k() && this.window.estOuverte()) {
            Message.obtain(ThreadUtil.getHandler(), this.window.f()).sendToTarget();
        }
    }
}
