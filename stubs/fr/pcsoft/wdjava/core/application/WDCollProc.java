// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDCollProc (not available): a collection of
// global procedures of a project, which runs their declaration and ending code in a context.
package fr.pcsoft.wdjava.core.application;

import app.bridge.ProjectElement;
import app.context.CollectionProcContext;
import app.query.cursor.HFContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;


public abstract class WDCollProc implements ProjectElement
{
	public abstract String getNomCollection();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	@Override
	public String getName()
	{
		return getNomCollection();
	}

	@Override
	public HFContext getHFContext()
	{
		IWDEnsembleElement e = getEnsemble();
		return e != null ? e.getHFContext() : null;
	}

	public void declarerVariableGlobale(String name, WDObjet value)
	{
	}

	public void enter(String name)
	{
		WDContexte ctx = WDContexte.getInstance();
		ctx.a(name, true, false);
		ctx.elements.add(new CollectionProcContext(0, this));
	}

	public static void leave()
	{
		WDContexte ctx = WDContexte.getInstance();
		ctx.h();
		ctx.A();
	}

	public void initDeclarationCollection()
	{
		enter(getNomCollection());
	}

	public static void finDeclarationCollection()
	{
		leave();
	}

	public void initTerminaisonCollection()
	{
		enter(getNomCollection());
	}

	public static void finTerminaisonCollection()
	{
		leave();
	}
}
