// Stands in for the framework class fr.pcsoft.wdjava.core.WDIndirection (finds an element - variable, field, procedure - from its name).
// Nothing declares a name to it here, so it finds none.
package fr.pcsoft.wdjava.core;

public class WDIndirection
{
	public static WDObjet get2(String strNom, int nType)
	{
		return null;
	}
}
