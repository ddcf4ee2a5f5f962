// Stands in for the framework interface fr.pcsoft.wdjava.core.application.IWDEnsembleElement (not available): a set
// of elements (a project, a component) that owns a database context.
package fr.pcsoft.wdjava.core.application;

import app.query.cursor.HFContext;

public interface IWDEnsembleElement
{
	public HFContext getHFContext();

	public void onCreateHFContext(HFContext context);
}
