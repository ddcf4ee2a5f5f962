package app.context;

import app.bridge.ProjectElement;

public class ElementContext extends ContextBase {
	
	public ProjectElement element2;
	
	@Override
    public void reset() {
        super.reset();
        element2 = null;
	}
	
	public ElementContext(ProjectElement element2){
		super(0, null);
		this.element2 = element2;
	}
	
	@Override
	public ProjectElement getProject() {
		return element2;
	}
}
