/*
 * Context bound directly to a ProjectElement, which getProject returns and reset clears; its id is
 * always 0.
 */
package app.context;

import app.bridge.ProjectElement;

public class ElementContext extends ContextBase {
	
	public ProjectElement project;
	
	@Override
    public void reset() {
        super.reset();
        project = null;
	}
	
	public ElementContext(ProjectElement project){
		super(0, null);
		this.project = project;
	}
	
	@Override
	public ProjectElement getProject() {
		return project;
	}
}
