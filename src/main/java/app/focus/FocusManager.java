/*
 * Singleton focus node that moves input focus to the next navigable field of the window reached
 * from its focusable component.
 */
package app.focus;

import app.data.Control;
import app.window.ParentWindow;

public class FocusManager extends FocusNode {
	
	public static FocusManager instance = null;
	
	public Control focusField = null;

	
	public static final FocusManager getInstance() {
		if (instance == null) {
			instance = new FocusManager();
		}
		
		return instance;
	}

	/**
	 * Navigue au champ de saisie suivant.
	 */
	public boolean focusNext() {
		// True only if focus is enabled, a window is found and that window reports a next field,
		// which is then asked to take focus.
		boolean result = false;
		
		if (focusEnabled) {
			final ParentWindow window = getWindow();
			
			if (null != window) {
				final Control nextField = window.getChampNavigableSuivant();
				
				if (nextField != null) {
					nextField.prendreFocus();
					result = true;
				}
			}
		}
		
		return result;
	}
}
