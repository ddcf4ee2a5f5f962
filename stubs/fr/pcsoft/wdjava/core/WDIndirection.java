// Stands in for the framework class fr.pcsoft.wdjava.core.WDIndirection (finds an element - variable, field, procedure - from its name).
package fr.pcsoft.wdjava.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDIndirection
{
	public interface Resolveur
	{
		WDObjet get(String strNom, int nType);
	}

	private static final Map<String, WDObjet> s_elements = new ConcurrentHashMap<String, WDObjet>();
	public static volatile Resolveur s_resolveur;

	public static void declarer(String strNom, WDObjet element)
	{
		s_elements.put(strNom.toUpperCase(), element);
	}

	public static WDObjet get2(String strNom, int nType)
	{
		if (strNom == null)
			return null;
		Resolveur r = s_resolveur;
		WDObjet o = r != null ? r.get(strNom, nType) : null;
		return o != null ? o : s_elements.get(strNom.trim().toUpperCase());
	}
}
