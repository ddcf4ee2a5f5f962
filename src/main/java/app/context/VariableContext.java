/*
 * Context carrying a ProjetRuntime variable that reset clears; getProject is inherited and returns
 * null, since no component is passed.
 */
package app.context;

import app.bridge.ProjetRuntime;

public class VariableContext extends ContextBase {
	
	public VariableContext(int id, ProjetRuntime variable){
		super(id,null);
		this.variable = variable;
	}
	
	public ProjetRuntime variable;
	
	@Override
    public void reset() {
        super.reset();
        variable = null;
	}

}
