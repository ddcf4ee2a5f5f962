/*
 * Declares a released-state check and the updateUI_WL callback.
 */
package app.data;

public interface ContextHolder {

	boolean isReleased();

	void updateUI_WL();
}
