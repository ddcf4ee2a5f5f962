/*
 * Subtype of Node that declares no methods of its own.
 */
package app.svg;

public interface Renderable extends Node {
}
