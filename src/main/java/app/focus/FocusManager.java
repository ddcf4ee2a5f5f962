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
		boolean result = false;
		
		if (focusEnabled) {
			final ParentWindow en = getWindow();
			
			if (null != en) {
				final Control nextButt = en.getChampNavigableSuivant();
				
				if (nextButt != null) {
					nextButt.prendreFocus();
					result = true;
				}
			}
		}
		
		return result;
	}
}
