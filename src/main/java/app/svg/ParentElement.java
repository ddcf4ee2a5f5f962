package app.svg;

/**
 * A node that holds child nodes.
 */
public interface ParentElement extends Node {
}
