package app.bridge;

import app.context.ContextManager;
import app.query.cursor.HFContext;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;

/**
 * An element of a project: a window, a procedure collection, a class... with the set it belongs to.
 */
public interface ProjectElement {

	public String getName();

	public ProjetRuntime getProjet();

	public IWDEnsembleElement getEnsemble();

	/**
	 * Looked up through ContextManager unless the element overrides this method.
	 */
	public default HFContext getHFContext()
	{
		return ContextManager.findContext(HFContext.class, true);
	}
}
