// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDVoid (no value; a named placeholder).
package fr.pcsoft.wdjava.core.types;

public class WDVoid extends fr.pcsoft.wdjava.core.WDObjet
{
	private final String m_strNom;

	public WDVoid()
	{
		this("");
	}

	public WDVoid(String strNom)
	{
		m_strNom = strNom == null ? "" : strNom;
	}

	@Override
	public String getString()
	{
		return m_strNom;
	}

	@Override
	public boolean isVoid()
	{
		return true;
	}
}
