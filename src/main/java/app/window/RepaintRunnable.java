/*
 * Runs a window's p-code entries with the thread throttle switched off. When the window's T1 flag
 * is set, entry 1130 runs first, then entries 13 and 5.
 */
package app.window;

import app.context.ContextHolder;
import app.context.ContextBase;
import app.ui.fastscroll.ThreadThrottle;

public class RepaintRunnable implements Runnable {
    public final FocusAwareLayout owner;

    public RepaintRunnable(FocusAwareLayout layout) {
        this.owner = layout;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean throttleEnabled = ThreadThrottle.enabled;
        // The throttle is off for the calls below and restored in finally to its earlier value,
        // even if a call throws.
        ThreadThrottle.enabled = false;
        try {
            if (this.owner.window.T1) {
                this.owner.window.T1 = false;
                ContextBase context = ContextHolder.getContexte().getCurrentContext();
                // Entry 1130 is skipped when the current context already has id 1130; T1 is
                // cleared either way.
                if (context == null || context.id != 1130) {
                    this.owner.window.appelPCode(1130);
                }
            }
            this.owner.window.appelPCode(13);
            this.owner.window.appelPCode(5);
        } finally {
            ThreadThrottle.enabled = throttleEnabled;
        }
    }
}
