// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDChaine (a string value).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	protected String m_strValeur = "";
	protected byte[] m_tabOctets;

	public WDChaine()
	{
	}

	public WDChaine(String s)
	{
		setValeur(s);
	}

	public WDChaine(byte[] b)
	{
		setValeur(b);
	}

	public WDChaine(WDObjet o)
	{
		setValeur(o);
	}

	public static int d()
	{
		return 16;
	}

	public static int a(byte[] b1, byte[] b2, boolean bIgnoreCase)
	{
		int n = Math.min(b1.length, b2.length);
		for (int i = 0; i < n; i++)
		{
			int c1 = b1[i] & 0xFF, c2 = b2[i] & 0xFF;
			if (bIgnoreCase)
			{
				c1 = Character.toLowerCase(c1);
				c2 = Character.toLowerCase(c2);
			}
			if (c1 != c2)
				return c1 < c2 ? -1 : 1;
		}
		return Integer.compare(b1.length, b2.length);
	}

	public int a()
	{
		return m_tabOctets != null ? m_tabOctets.length : getDonneeBinaire().length;
	}

	public String f()
	{
		return getCharset().name();
	}

	protected Charset getCharset()
	{
		return StandardCharsets.UTF_8;
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return m_tabOctets != null ? m_tabOctets : m_strValeur.getBytes(getCharset());
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public boolean isMemoBinaire()
	{
		return m_tabOctets != null;
	}

	@Override
	public int getTypeVar()
	{
		return d();
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet v = o == null ? NULL : o.getValeur();
		if (v.isMemoBinaire())
			setValeur(v.getDonneeBinaire());
		else
			setValeur(v.getString());
	}

	@Override
	public void setValeur(String s)
	{
		m_strValeur = s == null ? "" : s;
		m_tabOctets = null;
	}

	@Override
	public void setValeur(byte[] b)
	{
		m_tabOctets = b == null ? new byte[0] : b;
		m_strValeur = new String(m_tabOctets, getCharset());
	}

	@Override
	public void setValeur(boolean b)
	{
		setValeur(b ? "1" : "0");
	}

	public WDObjet opPlus(WDChaine s)
	{
		return opPlus((WDObjet) s);
	}

	@Override
	public void razVariable()
	{
		setValeur("");
	}
}
