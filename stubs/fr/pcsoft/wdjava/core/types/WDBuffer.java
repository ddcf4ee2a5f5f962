// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDBuffer (a binary buffer value).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_tabOctets = new byte[0];

	public WDBuffer()
	{
	}

	public WDBuffer(byte[] b)
	{
		setValeur(b);
	}

	public WDBuffer(WDObjet o)
	{
		setValeur(o);
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return m_tabOctets;
	}

	@Override
	public String getString()
	{
		return new String(m_tabOctets, StandardCharsets.UTF_8);
	}

	@Override
	public boolean isMemoBinaire()
	{
		return true;
	}

	@Override
	public int getTypeVar()
	{
		return 28;
	}

	@Override
	public int getNbCaractere()
	{
		return m_tabOctets.length;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		setValeur(o == null ? new byte[0] : o.getValeur().getDonneeBinaire());
	}

	@Override
	public void setValeur(String s)
	{
		setValeur(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void setValeur(byte[] b)
	{
		m_tabOctets = b == null ? new byte[0] : b;
	}

	@Override
	public void razVariable()
	{
		m_tabOctets = new byte[0];
	}
}
