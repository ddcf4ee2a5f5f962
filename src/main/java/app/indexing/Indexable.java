/*
 * Marker interface; it declares no methods.
 */
package app.indexing;

public interface Indexable {
}
