// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDRectangle (a rectangle X, Y, width, height).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDRectangle extends WDObjet
{
	public int m_nX, m_nY, m_nLargeur, m_nHauteur;

	public WDRectangle(int nX, int nY, int nLargeur, int nHauteur)
	{
		m_nX = nX;
		m_nY = nY;
		m_nLargeur = nLargeur;
		m_nHauteur = nHauteur;
	}

	@Override
	public String getString()
	{
		return m_nX + ";" + m_nY + ";" + m_nLargeur + ";" + m_nHauteur;
	}

	@Override
	public int getTypeVar()
	{
		return 151;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDRectangle r = o == null ? null : o.checkType(WDRectangle.class);
		if (r != null)
		{
			m_nX = r.m_nX;
			m_nY = r.m_nY;
			m_nLargeur = r.m_nLargeur;
			m_nHauteur = r.m_nHauteur;
		}
	}

	@Override
	public void razVariable()
	{
		m_nX = m_nY = m_nLargeur = m_nHauteur = 0;
	}
}
