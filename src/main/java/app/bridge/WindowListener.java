package app.bridge;

import app.window.OpenableObject;
import app.window.WindowEventListener;

/**
 * Listens to the window opened by a WindowOpenTask and hands its returned value to the task when it closes.
 */
public class WindowListener implements WindowEventListener {

	public final WindowOpenTask task;

	public WindowListener(WindowOpenTask task) {
		this.task = task;
	}

	/**
	 * Removes itself before handing the result on, so a later close does not reach it. The result
	 * is handled on the calling thread.
	 */
	@Override
	public void onClosed(OpenableObject window) {
		window.supprimerEcouteurFenetre(this);
		new ResultRunnable(this, window).run();
	}
}
