// Stands in for the framework interface fr.pcsoft.wdjava.core.allocation.IWDAllocateur (creates the elements of a typed array).
package fr.pcsoft.wdjava.core.allocation;

public interface IWDAllocateur
{
	Class a();

	int b();

	boolean c();

	default Class getObjectClass()
	{
		return a();
	}

	default void prepare()
	{
	}

	default void resolve()
	{
	}
}
