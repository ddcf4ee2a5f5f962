/*
 * Contract for named, switchable bindings; UNRESOLVED and EMPTY are both WDObjet.NULL.
 */
package app.binding.model;

import fr.pcsoft.wdjava.core.WDObjet;

public interface BindingResult {

	WDObjet UNRESOLVED = WDObjet.NULL;

	WDObjet EMPTY = UNRESOLVED;

	String getName();

	boolean isEnabled();

	void setEnabled(boolean enabled);

	WDObjet getValue();

	void clear();
}
