/*
 * Four binding modes; ValueSourceImpl returns NONE as its default view type and kind.
 */
package app.binding;

public enum BindingMode {
	NONE,
	SCROLLING,
	SCROLLBAR,
	DEFERRED
}
