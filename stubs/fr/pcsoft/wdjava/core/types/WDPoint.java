// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDPoint (a point X, Y).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDPoint extends WDObjet
{
	public int m_nX, m_nY;

	public WDPoint(int nX, int nY)
	{
		m_nX = nX;
		m_nY = nY;
	}

	@Override
	public String getString()
	{
		return m_nX + ";" + m_nY;
	}

	@Override
	public int getTypeVar()
	{
		return 150;
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_X:
				return new WDEntier4(m_nX);
			case PROP_Y:
				return new WDEntier4(m_nY);
			default:
				return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet o)
	{
		if (eProp == EWDPropriete.PROP_X)
			m_nX = o.getInt();
		else if (eProp == EWDPropriete.PROP_Y)
			m_nY = o.getInt();
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDPoint p = o == null ? null : o.checkType(WDPoint.class);
		if (p != null)
		{
			m_nX = p.m_nX;
			m_nY = p.m_nY;
		}
		else if (o != null)
			setValeur(o.getString());
	}

	@Override
	public void setValeur(String s)
	{
		String[] t = s.split(";");
		m_nX = t.length > 0 ? (int) parseDouble(t[0]) : 0;
		m_nY = t.length > 1 ? (int) parseDouble(t[1]) : 0;
	}

	@Override
	public void razVariable()
	{
		m_nX = m_nY = 0;
	}
}
