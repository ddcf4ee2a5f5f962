/*
 * Context holding a WDObjet that getProject casts to ProjectElement, so an object of any other
 * type throws ClassCastException there.
 */
package app.context;

import app.bridge.ProjectElement;

import fr.pcsoft.wdjava.core.WDObjet;

public class ObjectContext extends ContextBase {
	
	public WDObjet object;
	public String name2;
	
	@Override
    public void reset() {
        super.reset();
        object = null;
	}
	
	@Override
	public ProjectElement getProject() {
		return (ProjectElement) object;
	}

	/**
	 * Protected, so instances come only from subclasses or this package.
	 */
	protected ObjectContext() {
		super(0, null);
	}
}
