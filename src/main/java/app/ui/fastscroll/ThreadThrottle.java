/*
 * Pauses the caller for a time derived from an int. A thread of type ContextThread simply sleeps;
 * any other thread waits through ThreadUtil. After that wait it throws if the current component
 * has been released or its window has closed meanwhile.
 */
package app.ui.fastscroll;

import app.async.ThreadUtil;
import app.ui.error.ComponentMessageError;
import app.thread.ContextThread;
import app.widget.BaseComponent;
import app.window.OpenableObject;
import lombok.SneakyThrows;
import app.context.ContextHolder;

public class ThreadThrottle {

	public static boolean enabled = true;

	/**
	 * SneakyThrows lets exceptions from the wait pass up without a throws clause.
	 */
	@SneakyThrows
	static public final void throttle(int pValue) {
		int value=pValue;
		if (!enabled) {
			return;
		} 

		if (0==value) {
			// On ne fait pas d'attente
			return;
		} else if (-1==value) {
			// -1 means the shortest wait, 1 ms; any other value is scaled by ten, so 5 or -5 gives
			// 50 ms.
			value=1;
		} else {
			value=Math.abs(value*10);
		}
		if (Thread.currentThread() instanceof ContextThread) {
			try {
				Thread.sleep(value);
			} catch(InterruptedException e) {
				// interruption ignored
			}
		} else {
			// The component is read before waiting, so the checks below test the component that
			// was current when the call began.
			final BaseComponent component = ContextHolder.getContexte().getCurrentComponent();
			ThreadUtil.waitFor(value,ThreadUtil.getDefaultWaitMode(),0 , null);
			if(component!=null){
				if(component.isReleased()){
					throw new ComponentMessageError(component);
				}

				final OpenableObject fen = component.getObjOrParentOfType(OpenableObject.class);
				// fen is the nearest OpenableObject found from the component; if it is no longer
				// open, the error names that window rather than the component.
				if (fen!=null && (component.isReleased() || !fen.estOuverte())) {
					throw new ComponentMessageError(fen);
				}
			}
		}
	}
}
