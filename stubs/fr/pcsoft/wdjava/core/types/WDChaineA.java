// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDChaineA (an ANSI string value, with its charset).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDChaine
{
	private String m_strCharset = "ISO-8859-1";

	public WDChaineA()
	{
	}

	public WDChaineA(String s)
	{
		super(s);
	}

	public WDChaineA(byte[] b)
	{
		super(b);
	}

	public WDChaineA(WDObjet o)
	{
		super(o);
	}

	public WDChaineA(String s, String strCharset)
	{
		m_strCharset = strCharset;
		setValeur(s);
	}

	public WDChaineA(byte[] b, String strCharset)
	{
		m_strCharset = strCharset;
		setValeur(b);
	}

	@Override
	protected Charset getCharset()
	{
		try
		{
			return Charset.forName(m_strCharset);
		}
		catch (RuntimeException e)
		{
			return Charset.forName("ISO-8859-1");
		}
	}

	@Override
	public int getTypeVar()
	{
		return 19;
	}
}
