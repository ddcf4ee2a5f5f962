// Stands in for the framework class fr.pcsoft.wdjava.core.WDCallback (a procedure called back later, by name or by reference).
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.bridge.AppManager;
import app.bridge.AppManager;
import fr.pcsoft.wdjava.core.application.WDCollProc;

public class WDCallback
{
	private final Object m_cible;
	private final Method m_methode;
	private final String m_strErreur;

	private WDCallback(Object cible, Method methode, String strErreur)
	{
		m_cible = cible;
		m_methode = methode;
		m_strErreur = strErreur;
	}

	private static Method chercher(Class<?> c, String strNom, int nNbParam)
	{
		Method trouvee = null;
		for (Method m : c.getMethods())
		{
			if (m.getName().equalsIgnoreCase(strNom) || m.getName().equalsIgnoreCase("fWD_" + strNom))
			{
				if (m.getParameterTypes().length == nNbParam || nNbParam < 0)
					return m;
				if (trouvee == null || m.getParameterTypes().length > trouvee.getParameterTypes().length)
					trouvee = m;
			}
		}
		return trouvee;
	}

	public static WDCallback a(WDCollProc collection, String strNom, int nNbParam)
	{
		Method m = chercher(collection.getClass(), strNom, nNbParam);
		return m == null ? null : new WDCallback(collection, m, null);
	}

	public static WDCallback a(Object cible, int nNbParam, int nOption)
	{
		if (cible == null)
			return null;
		if (cible instanceof WDCallback)
			return (WDCallback) cible;
		Method m = chercher(cible.getClass(), "execute", nNbParam);
		if (m == null)
			m = chercher(cible.getClass(), "appelPCode", 1);
		return m == null ? null : new WDCallback(cible, m, null);
	}

	public static WDCallback a(WDObjet nom, int nNbParam)
	{
		return a(nom.getString(), nNbParam);
	}

	public static WDCallback a(String strNom, int nNbParam)
	{
		String s = strNom == null ? "" : strNom.trim();
		int i = s.lastIndexOf('.');
		if (i > 0)
		{
			try
			{
				Class<?> c = Class.forName(s.substring(0, i));
				Method m = chercher(c, s.substring(i + 1), -1);
				if (m != null)
					return new WDCallback(Modifier.isStatic(m.getModifiers()) ? null : c, m, null);
			}
			catch (ClassNotFoundException e)
			{
			}
			WDCollProc collection = AppManager.instance != null ? AppManager.instance.getCollection(s.substring(0, i)) : null;
			WDCallback cb = collection != null ? a(collection, s.substring(i + 1), nNbParam) : null;
			if (cb != null)
				return cb;
		}
		AppManager manager = AppManager.instance;
		if (manager != null && manager.projetPrincipal != null)
		{
			String strProc = s.substring(i + 1);
			for (WDCollProc collection : manager.projetPrincipal.collections)
			{
				Method m = chercher(collection.getClass(), strProc, -1);
				if (m != null)
					return new WDCallback(collection, m, null);
			}
		}
		return new WDCallback(null, null, s);
	}

	public static WDObjet a(Object cible, WDObjet[] tabParam)
	{
		WDCallback cb = a(cible, tabParam.length, 0);
		return cb == null ? WDObjet.NULL : cb.execute(0, tabParam);
	}

	public String b()
	{
		return m_methode == null ? m_strErreur : null;
	}

	public int e()
	{
		return m_methode == null ? 0 : m_methode.getParameterTypes().length;
	}

	public void execute()
	{
		execute(0, new WDObjet[0]);
	}

	public void execute(WDObjet[] tabParam)
	{
		execute(0, tabParam);
	}

	public WDObjet execute(int nOption, WDObjet[] tabParam)
	{
		if (m_methode == null)
			return WDObjet.NULL;
		Class<?>[] types = m_methode.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
		{
			WDObjet p = i < tabParam.length ? tabParam[i] : null;
			if (types[i] == int.class)
				args[i] = p == null ? 0 : p.getInt();
			else if (types[i] == boolean.class)
				args[i] = p != null && p.getBoolean();
			else if (types[i] == String.class)
				args[i] = p == null ? "" : p.getString();
			else if (types[i] == WDObjet[].class && i == types.length - 1)
			{
				WDObjet[] reste = new WDObjet[Math.max(0, tabParam.length - i)];
				System.arraycopy(tabParam, i, reste, 0, reste.length);
				args[i] = reste;
			}
			else
				args[i] = p;
		}
		try
		{
			m_methode.setAccessible(true);
			Object r = m_methode.invoke(Modifier.isStatic(m_methode.getModifiers()) ? null : m_cible, args);
			return r instanceof WDObjet ? (WDObjet) r : WDObjet.NULL;
		}
		catch (InvocationTargetException e)
		{
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
