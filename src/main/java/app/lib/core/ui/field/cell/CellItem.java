/*
 * A cell element that can tell whether it has been released.
 */
package app.lib.core.ui.field.cell;

public interface CellItem {

	boolean isReleased();
}
