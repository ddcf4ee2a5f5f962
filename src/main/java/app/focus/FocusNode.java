/*
 * Base for focus handlers; getWindow returns the focusable component when it is a window,
 * otherwise its parent window.
 */
package app.focus;

import app.Component;
import app.window.ParentWindow;

public abstract class FocusNode {

	public Component focusable = null;
	public boolean focusEnabled = true;
	
	public ParentWindow getWindow() {
		Component node = focusable;
		
		if (node != null) {
			if (node.isFenetre()) {
				return (ParentWindow)node;
			}
			return (ParentWindow)node.getFenetreMere();
		}
		return null;
	}
}
