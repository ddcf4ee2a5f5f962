/*
 * Declares resolve, which takes an andLock flag and returns a ModuleContext, and close.
 */
package app.context;

public interface ModuleContext {
	
	public ModuleContext resolve(boolean andLock);
	public void close();
	
}
