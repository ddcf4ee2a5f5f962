package d.a.a.f0.j.window;

import common.platform.engine.core.exec.context.ContextManager;
import app.context.ContextBase;
import app.ui.fastscroll.ThreadThrottle;

public class RepaintRunnable implements Runnable {
    public final TagInputView owner;

    public RepaintRunnable(TagInputView tagInputView) {
        this.owner = tagInputView;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean z = ThreadThrottle.enabled;
        ThreadThrottle.enabled = false;
        try {
            if (this.owner.window.T1) {
                this.owner.window.T1 = false;
                ContextBase context = ContextManager.getContexte().getCurrentContext();
                if (context == null || context.id != 1130) {
                    this.owner.window.appelPCode(1130);
                }
            }
            this.owner.window.appelPCode(13);
            this.owner.window.appelPCode(5);
        } finally {
            ThreadThrottle.enabled = z;
        }
    }
}
