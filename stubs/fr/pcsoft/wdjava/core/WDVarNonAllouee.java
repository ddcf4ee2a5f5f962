// Stands in for the framework class fr.pcsoft.wdjava.core.WDVarNonAllouee (a variable not allocated yet).
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public boolean isAllloue()
	{
		return false;
	}

	@Override
	public boolean isValeurNull()
	{
		return true;
	}
}
