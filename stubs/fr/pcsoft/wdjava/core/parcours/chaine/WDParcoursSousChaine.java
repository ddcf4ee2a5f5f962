// Stands in for the framework class fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine (FOR EACH STRING x OF s SEPARATED BY sep).
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	public WDObjet a;
	private final String m_strSource;
	private final String m_strSeparateur;
	private int m_nPosition = 0;

	public WDParcoursSousChaine(WDObjet variable, WDObjet compteur, WDObjet indice, String strSource, String strSeparateur, boolean bSens)
	{
		a = variable;
		m_strSource = strSource == null ? "" : strSource;
		m_strSeparateur = strSeparateur == null ? "" : strSeparateur;
	}

	public WDParcoursSousChaine(WDObjet variable, WDObjet compteur, WDObjet indice, String strSource, WDObjet separateur, boolean bSens)
	{
		this(variable, compteur, indice, strSource, separateur == null ? "" : separateur.getString(), bSens);
	}

	@Override
	public boolean testParcours()
	{
		if (m_nPosition < 0 || m_nPosition >= m_strSource.length())
			return false;
		int fin = m_strSeparateur.length() == 0 ? -1 : m_strSource.indexOf(m_strSeparateur, m_nPosition);
		String morceau;
		if (fin < 0)
		{
			morceau = m_strSource.substring(m_nPosition);
			m_nPosition = -1;
		}
		else
		{
			morceau = m_strSource.substring(m_nPosition, fin);
			m_nPosition = fin + m_strSeparateur.length();
		}
		a.setValeur(morceau);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return a;
	}

	@Override
	public Object getElementCourant()
	{
		return a;
	}

	@Override
	public void finParcours()
	{
		m_nPosition = -1;
	}

	@Override
	public void release()
	{
		finParcours();
	}
}
