/*
 * Static shortcut that returns WDContexte.getInstance().
 */
package app.context;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class ContextHolder {

	public static WDContexte getContexte() {
		return WDContexte.getInstance();
	}
}
