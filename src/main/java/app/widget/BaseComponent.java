/*
 * Component contract: name, project element, type checks, p-code calls and focus. setGPWState
 * defaults to doing nothing, so implementers may leave it out.
 */
package app.widget;

import app.bridge.ProjectElement;
import app.ui.ChampDataBase;

public interface BaseComponent extends ChampDataBase {

	String getName();

	ProjectElement getElementProjet();

	<T> T checkType(Class<T> type);

	boolean isChamp();

	boolean isReleased();

	<T> T getObjOrParentOfType(Class<T> type);

	fr.pcsoft.wdjava.core.WDObjet appelPCode(int pCode);

	void prendreFocus();

	default void setGPWState(int state) {
	}
}
