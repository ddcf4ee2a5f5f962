// Stands in for the framework class fr.pcsoft.wdjava.core.poo.WDClasse (an instance of a project class, with its members).
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Field;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDClasse extends WDObjet
{
	public static class Membre
	{
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public String m_strMapping;
		public WDObjet m_refMembre;
		public int m_nOptCopie;
	}

	public static String a(WDClasse classe, String strNomWL)
	{
		if (strNomWL == null)
			return null;
		for (Class<?> c = classe.getClass(); c != null && c != WDObjet.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equalsIgnoreCase("mWD_" + strNomWL) || f.getName().equalsIgnoreCase("m_" + strNomWL))
					return f.getName();
		return null;
	}
}
