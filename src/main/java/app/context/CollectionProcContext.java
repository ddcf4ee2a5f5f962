/*
 * Context bound to a WDCollProc, which getProject returns in place of a component's project and
 * reset clears.
 */
package app.context;

import app.bridge.ProjectElement;

import fr.pcsoft.wdjava.core.application.WDCollProc;

public class CollectionProcContext extends ContextBase {
	
	public WDCollProc collProc;
	
	@Override
    public void reset() {
        super.reset();
        collProc = null;
	}
	
	public CollectionProcContext(int id, WDCollProc col){
		// No component is passed, so the inherited lookup through element would always give null.
		super(id,null);
		this.collProc = col;
	}
	
	@Override
    public ProjectElement getProject() {
		return collProc;
	}
}
