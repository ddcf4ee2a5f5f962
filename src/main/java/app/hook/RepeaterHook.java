/*
 * Marker interface: adds no members to what ContextHolder already declares.
 */
package app.hook;

import app.data.ContextHolder;

public interface RepeaterHook extends ContextHolder {
}
