/*
 * Declares no members; CellItem and BaseComponent extend it as a common type.
 */
package app.ui;

public interface ChampDataBase {
}
