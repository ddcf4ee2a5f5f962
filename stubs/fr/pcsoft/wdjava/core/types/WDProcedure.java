// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDProcedure (a procedure-typed variable).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDProcedure extends WDObjet
{
	private WDObjet m_procedure = NULL;

	public WDProcedure()
	{
	}

	public WDProcedure(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	public WDObjet getValeur()
	{
		return m_procedure == NULL ? this : m_procedure;
	}

	@Override
	public String getString()
	{
		return m_procedure == NULL ? "" : m_procedure.getString();
	}

	@Override
	public int getTypeVar()
	{
		return 61;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		m_procedure = o == null ? NULL : o.getValeur();
	}

	@Override
	public void razVariable()
	{
		m_procedure = NULL;
	}
}
