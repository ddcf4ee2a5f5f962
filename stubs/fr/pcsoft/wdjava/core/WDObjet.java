// Stands in for the framework class fr.pcsoft.wdjava.core.WDObjet (base of every value).
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet implements Cloneable
{
	public static final WDObjet NULL = new WDObjet()
	{
		@Override
		public boolean isValeurNull()
		{
			return true;
		}

		@Override
		public String getNomType()
		{
			return "Null";
		}
	};

	public static final class ErreurDetectee
	{
		private static boolean s_bErreur;

		public static boolean getBoolean()
		{
			return s_bErreur;
		}

		public static void setValeur(boolean b)
		{
			s_bErreur = b;
		}
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public String getString()
	{
		return "";
	}

	public long getLong()
	{
		return (long) parseDouble(getString());
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public double getDouble()
	{
		return parseDouble(getString());
	}

	public boolean getBoolean()
	{
		if (isNumerique())
			return getDouble() != 0;
		String s = getString().trim();
		if (s.length() == 0 || s.equalsIgnoreCase("faux") || s.equalsIgnoreCase("false"))
			return false;
		return !isNombre(s) || parseDouble(s) != 0;
	}

	public BigDecimal getBigDecimal()
	{
		String s = getString().trim().replace(',', '.');
		return isNombre(s) ? new BigDecimal(s) : BigDecimal.valueOf(getDouble());
	}

	public BigDecimal getCurrency()
	{
		return getBigDecimal();
	}

	public byte[] getDonneeBinaire()
	{
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	public UUID getUUID()
	{
		try
		{
			return UUID.fromString(getString().trim());
		}
		catch (IllegalArgumentException e)
		{
			return new UUID(0, 0);
		}
	}

	public app.types.UuidValue getUUID256()
	{
		return null;
	}

	public int getNbCaractere()
	{
		return getString().length();
	}

	public String getCharAt(int i)
	{
		String s = getString();
		return (i >= 0 && i < s.length()) ? String.valueOf(s.charAt(i)) : "";
	}

	public WDObjet extrairePartieChaine(int nDebut, int nLongueur)
	{
		String s = getString();
		int d = Math.max(0, nDebut - 1);
		if (d >= s.length() || nLongueur == 0)
			return new WDChaineU("");
		int f = nLongueur < 0 ? s.length() : Math.min(s.length(), d + nLongueur);
		return new WDChaineU(s.substring(d, f));
	}

	public WDObjet get(int i)
	{
		return NULL;
	}

	public WDObjet get(long i)
	{
		return get((int) i);
	}

	public WDObjet get(String strCle)
	{
		WDObjet o = getElement(strCle, true);
		return o == null ? NULL : o;
	}

	public WDObjet get(WDObjet indice)
	{
		return indice.isNumerique() ? get(indice.getInt()) : get(indice.getString());
	}

	public WDObjet getElement(String strNom)
	{
		return getElement(strNom, true);
	}

	public WDObjet getElement(String strNom, boolean bErreur)
	{
		return null;
	}

	public WDObjet getProp(EWDPropriete eProp)
	{
		return NULL;
	}

	public void setProp(EWDPropriete eProp, WDObjet oValeur)
	{
	}

	public void setProp(EWDPropriete eProp, String strValeur)
	{
		setProp(eProp, new WDChaineU(strValeur));
	}

	public void setProp(EWDPropriete eProp, int nValeur)
	{
		setProp(eProp, new WDEntier4(nValeur));
	}

	public void setProp(EWDPropriete eProp, boolean bValeur)
	{
		setProp(eProp, new WDBooleen(bValeur));
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	public int getTypeVar()
	{
		return 0;
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this))
			return (T) this;
		WDObjet v = getValeur();
		if (v != this && v != null)
			return v.checkType(c);
		return null;
	}

	public WDObjet getClone()
	{
		try
		{
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			return this;
		}
	}

	public void opCopie(WDObjet o)
	{
		setValeur(o);
	}

	public void setValeur(WDObjet o)
	{
	}

	public void setValeur(String s)
	{
		setValeur(new WDChaineU(s));
	}

	public void setValeur(int n)
	{
		setValeur(new WDEntier4(n));
	}

	public void setValeur(long l)
	{
		setValeur(new WDEntier8(l));
	}

	public void setValeur(double d)
	{
		setValeur(new WDReel(d));
	}

	public void setValeur(boolean b)
	{
		setValeur(new WDBooleen(b));
	}

	public void setValeur(byte[] b)
	{
		setValeur(new WDBuffer(b));
	}

	public boolean isAllloue()
	{
		return true;
	}

	public boolean isChaine()
	{
		return false;
	}

	public boolean isNumerique()
	{
		return false;
	}

	public boolean isEntier()
	{
		return false;
	}

	public boolean isBooleen()
	{
		return false;
	}

	public boolean isMemoBinaire()
	{
		return false;
	}

	public boolean isObjetAPCode()
	{
		return false;
	}

	public boolean isReleased()
	{
		return false;
	}

	public boolean isRequete()
	{
		return false;
	}

	public boolean isSerie()
	{
		return false;
	}

	public boolean isValeurNull()
	{
		return false;
	}

	public boolean isVariableInterne()
	{
		return false;
	}

	public boolean isVoid()
	{
		return false;
	}

	public void liberer()
	{
		release();
	}

	public void release()
	{
	}

	public void razVariable()
	{
	}

	public int compareTo(WDObjet o, int nOption)
	{
		WDObjet a = getValeur(), b = o == null ? NULL : o.getValeur();
		if (a.isValeurNull() || b.isValeurNull())
			return (a.isValeurNull() ? 0 : 1) - (b.isValeurNull() ? 0 : 1);
		if (a.isBooleen() || b.isBooleen())
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		if ((a.isNumerique() || b.isNumerique()) && (a.isNumerique() || isNombre(a.getString())) && (b.isNumerique() || isNombre(b.getString())))
			return a.getBigDecimal().compareTo(b.getBigDecimal());
		String s1 = a.getString(), s2 = b.getString();
		return (nOption & 1) != 0 ? s1.compareToIgnoreCase(s2) : s1.compareTo(s2);
	}

	public boolean opEgal(WDObjet o, int nOption)
	{
		return compareTo(o, nOption) == 0;
	}

	public boolean opEgal(String s, int nOption)
	{
		return opEgal(new WDChaineU(s), nOption);
	}

	public boolean opEgal(int n, int nOption)
	{
		return opEgal(new WDEntier4(n), nOption);
	}

	public boolean opEgal(boolean b, int nOption)
	{
		return opEgal(new WDBooleen(b), nOption);
	}

	public WDObjet opPlus(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a.isValeurNull())
			return b;
		if (b.isValeurNull())
			return a;
		if (a.isChaine() || b.isChaine() || !a.isNumerique() || !b.isNumerique())
			return new WDChaineU(a.getString() + b.getString());
		if (a.isEntier() && b.isEntier())
		{
			long r = a.getLong() + b.getLong();
			return (r == (int) r && !(a instanceof WDEntier8) && !(b instanceof WDEntier8)) ? new WDEntier4((int) r) : new WDEntier8(r);
		}
		if (a instanceof WDReel || b instanceof WDReel)
			return new WDReel(a.getDouble() + b.getDouble());
		return new WDNumerique(a.getBigDecimal().add(b.getBigDecimal()));
	}

	public WDObjet opPlus(String s)
	{
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opPlus(int n)
	{
		return opPlus(new WDEntier4(n));
	}

	@Override
	public String toString()
	{
		return getString();
	}

	public static boolean isNombre(String s)
	{
		s = s.trim().replace(',', '.');
		if (s.length() == 0)
			return false;
		try
		{
			new BigDecimal(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	public static double parseDouble(String s)
	{
		s = s.trim().replace(',', '.');
		if (s.length() == 0)
			return 0;
		try
		{
			return Double.parseDouble(s);
		}
		catch (NumberFormatException e)
		{
			int i = 0;
			while (i < s.length() && (Character.isDigit(s.charAt(i)) || (i == 0 && (s.charAt(i) == '-' || s.charAt(i) == '+')) || s.charAt(i) == '.'))
				i++;
			try
			{
				return i == 0 ? 0 : Double.parseDouble(s.substring(0, i));
			}
			catch (NumberFormatException e2)
			{
				return 0;
			}
		}
	}
}
