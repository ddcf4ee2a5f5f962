/*
 * Declares no members; it only marks the types that implement it.
 */
package app.types.value;

public interface ValueProvider {
}
