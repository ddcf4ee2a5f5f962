package app.ui.fastscroll;

/**
 * The wait dialog shown while an operation runs.
 */
public interface AppDialog {

	boolean isDestroyed();

	boolean isShown();

	/**
	 * Callers can test isDestroyed and isShown before calling show or hide.
	 */
	void show(String message);

	void hide();
}
