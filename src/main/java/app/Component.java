/*
 * Extends BaseComponent with _getNumTab, _getEtat, isFenetre and getFenetreMere accessors.
 */
package app;

import app.widget.BaseComponent;

public interface Component extends BaseComponent {

	int _getNumTab();

	int _getEtat();

	boolean isFenetre();

	BaseComponent getFenetreMere();
}
