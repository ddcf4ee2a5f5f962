/*
 * Declares no members; ContextChain tests the starting thread against it to find its parent.
 */
package app.thread;

public interface ContextThread {
}
