/*
 * Marker interface with no methods.
 */
package app.tilecache;

public interface CellRenderable {
}
