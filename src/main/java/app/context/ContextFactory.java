/*
 * Factory contract that ContextManager finds by reflection on a context class and calls to build a
 * new instance.
 */
package app.context;

public interface ContextFactory<T extends ModuleContext> {
	T create();
}
