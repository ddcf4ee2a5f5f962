// The stand-ins' own shared base of the date and time types WDDate, WDHeure and WDDateHeure (fr.pcsoft.wdjava.core.types).
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDAbstractDateHeure extends WDObjet
{
	protected int m_nAnnee, m_nMois, m_nJour, m_nHeure, m_nMinute, m_nSeconde, m_nMilli;
	protected boolean m_bValide = true;

	protected abstract boolean hasDate();

	protected abstract boolean hasHeure();

	protected WDAbstractDateHeure()
	{
		setMaintenant();
	}

	protected void setMaintenant()
	{
		setCalendar(new GregorianCalendar());
	}

	public static int nbJoursDansMois(int nAnnee, int nMois)
	{
		return new GregorianCalendar(nAnnee, Math.max(0, Math.min(11, nMois - 1)), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	protected static String pad(int n, int nLongueur)
	{
		StringBuilder sb = new StringBuilder(String.valueOf(Math.abs(n)));
		while (sb.length() < nLongueur)
			sb.insert(0, '0');
		return (n < 0 ? "-" : "") + sb;
	}

	public String getPartieDate()
	{
		return pad(m_nAnnee, 4) + pad(m_nMois, 2) + pad(m_nJour, 2);
	}

	public String getPartieHeure()
	{
		return pad(m_nHeure, 2) + pad(m_nMinute, 2) + pad(m_nSeconde, 2) + pad(m_nMilli, 3);
	}

	@Override
	public String getString()
	{
		return (hasDate() ? getPartieDate() : "") + (hasHeure() ? getPartieHeure() : "");
	}

	@Override
	public long getLong()
	{
		return (long) parseDouble(getString());
	}

	public Calendar getCalendar()
	{
		Calendar c = new GregorianCalendar(m_nAnnee, m_nMois - 1, m_nJour, m_nHeure, m_nMinute, m_nSeconde);
		c.set(Calendar.MILLISECOND, m_nMilli);
		return c;
	}

	public long getMillis()
	{
		return getCalendar().getTimeInMillis();
	}

	public void setCalendar(Calendar c)
	{
		if (hasDate())
		{
			m_nAnnee = c.get(Calendar.YEAR);
			m_nMois = c.get(Calendar.MONTH) + 1;
			m_nJour = c.get(Calendar.DAY_OF_MONTH);
		}
		if (hasHeure())
		{
			m_nHeure = c.get(Calendar.HOUR_OF_DAY);
			m_nMinute = c.get(Calendar.MINUTE);
			m_nSeconde = c.get(Calendar.SECOND);
			m_nMilli = c.get(Calendar.MILLISECOND);
		}
		m_bValide = true;
	}

	protected static int lire(String s, int nDebut, int nLongueur)
	{
		if (nDebut >= s.length())
			return 0;
		return Integer.parseInt(s.substring(nDebut, Math.min(s.length(), nDebut + nLongueur)));
	}

	@Override
	public void setValeur(String s)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : (s == null ? "" : s).toCharArray())
			if (c >= '0' && c <= '9')
				sb.append(c);
		String d = sb.toString();
		razVariable();
		if (d.length() == 0)
		{
			m_bValide = false;
			return;
		}
		int i = 0;
		if (hasDate())
		{
			m_nAnnee = lire(d, 0, 4);
			m_nMois = lire(d, 4, 2);
			m_nJour = lire(d, 6, 2);
			i = 8;
		}
		if (hasHeure())
		{
			m_nHeure = lire(d, i, 2);
			m_nMinute = lire(d, i + 2, 2);
			m_nSeconde = lire(d, i + 4, 2);
			String ms = i + 6 < d.length() ? d.substring(i + 6, Math.min(d.length(), i + 9)) : "0";
			m_nMilli = Integer.parseInt(ms) * (ms.length() == 1 ? 100 : ms.length() == 2 ? 10 : 1);
		}
		m_bValide = (!hasDate() || (m_nMois >= 1 && m_nMois <= 12 && m_nJour >= 1 && m_nJour <= nbJoursDansMois(m_nAnnee, m_nMois)))
			&& (!hasHeure() || (m_nHeure < 24 && m_nMinute < 60 && m_nSeconde < 60));
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet v = o == null ? NULL : o.getValeur();
		if (v instanceof WDAbstractDateHeure)
		{
			WDAbstractDateHeure d = (WDAbstractDateHeure) v;
			if (hasDate() && d.hasDate())
			{
				m_nAnnee = d.m_nAnnee;
				m_nMois = d.m_nMois;
				m_nJour = d.m_nJour;
			}
			if (hasHeure() && d.hasHeure())
			{
				m_nHeure = d.m_nHeure;
				m_nMinute = d.m_nMinute;
				m_nSeconde = d.m_nSeconde;
				m_nMilli = d.m_nMilli;
			}
			m_bValide = d.m_bValide;
		}
		else
			setValeur(v.getString());
	}

	@Override
	public void razVariable()
	{
		m_nAnnee = m_nMois = m_nJour = m_nHeure = m_nMinute = m_nSeconde = m_nMilli = 0;
		m_bValide = true;
	}

	public boolean isValide()
	{
		return m_bValide;
	}

	public String getNomJour(boolean bAbrege)
	{
		return getCalendar().getDisplayName(Calendar.DAY_OF_WEEK, bAbrege ? Calendar.SHORT : Calendar.LONG, Locale.getDefault());
	}

	public String getNomMois(boolean bAbrege)
	{
		return getCalendar().getDisplayName(Calendar.MONTH, bAbrege ? Calendar.SHORT : Calendar.LONG, Locale.getDefault());
	}

	@Override
	public int compareTo(WDObjet o, int nOption)
	{
		WDObjet v = o == null ? NULL : o.getValeur();
		if (v instanceof WDAbstractDateHeure)
			return getString().compareTo(((WDAbstractDateHeure) v).getString());
		return super.compareTo(o, nOption);
	}
}
