// Stands in for the framework class fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier (FOR EACH record of a data file, on one item).
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class WDParcoursFichier implements IWDParcours
{
	public boolean f;
	private final IWDCollection m_enregistrements;
	private final app.query.cursor.DatabaseFile m_fichier;
	private final app.query.cursor.Column m_rubrique;
	private final String m_strRubrique;
	private final String m_strFiltre;
	private long m_nIndice = -1;
	private WDObjet m_courant;

	public WDParcoursFichier(WDObjet fichier, Object rubrique, boolean bSens)
	{
		this(fichier, rubrique, null, 0, bSens);
	}

	public WDParcoursFichier(WDObjet fichier, Object rubrique, WDObjet filtre, int nMode, boolean bSens)
	{
		m_enregistrements = fichier == null ? null : fichier.checkType(IWDCollection.class);
		m_fichier = fichier instanceof app.query.cursor.DatabaseFile ? (app.query.cursor.DatabaseFile) fichier : null;
		m_rubrique = rubrique instanceof app.query.cursor.Column ? (app.query.cursor.Column) rubrique : null;
		m_strRubrique = rubrique instanceof WDObjet ? ((WDObjet) rubrique).getNomType() : String.valueOf(rubrique);
		m_strFiltre = filtre == null ? "" : filtre.getString();
	}

	@Override
	public boolean testParcours()
	{
		if (m_fichier != null)
		{
			for (boolean bLu = ++m_nIndice == 0 ? m_fichier.seek(m_rubrique, true, true, 0L) && !m_fichier.isOut() : m_fichier.next(); bLu; bLu = m_fichier.next())
			{
				m_courant = m_rubrique != null ? m_rubrique.getValeur() : m_fichier;
				if (m_courant.getString().toLowerCase().startsWith(m_strFiltre.toLowerCase()))
					return true;
			}
			return false;
		}
		if (m_enregistrements == null)
			return false;
		while (++m_nIndice < m_enregistrements.getNbElementTotal())
		{
			WDObjet e = m_enregistrements.getElementByIndice(m_nIndice);
			WDObjet v = e == null ? null : e.getElement(m_strRubrique, false);
			m_courant = v != null ? v : e;
			if (m_courant != null && m_courant.getString().toLowerCase().startsWith(m_strFiltre.toLowerCase()))
				return true;
		}
		return false;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_courant;
	}

	@Override
	public Object getElementCourant()
	{
		return m_courant;
	}

	@Override
	public void finParcours()
	{
		m_nIndice = Long.MAX_VALUE - 1;
	}

	@Override
	public void release()
	{
		finParcours();
	}
}
