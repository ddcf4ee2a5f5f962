// Stands in for the framework class fr.pcsoft.wdjava.core.poo.WDInstanceDynamique (a dynamic object reference, empty at first).
package fr.pcsoft.wdjava.core.poo;

public class WDInstanceDynamique extends WDAbstractInstance
{
	@Override
	public boolean isInstanceDynamique()
	{
		return true;
	}
}
