/*
 * A Runnable that turns the keyboard off through ViewHelper whenever it runs.
 */
package app.ui.fastscroll;

public class HideTask implements Runnable {

	@Override
	public void run() {
		ViewHelper.setKeyboardVisible(false);
	}
}
