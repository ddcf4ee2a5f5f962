// Stands in for the framework class fr.pcsoft.wdjava.core.poo.WDInstance (a reference to an object of a given class).
package fr.pcsoft.wdjava.core.poo;

public class WDInstance extends WDAbstractInstance
{
	public WDInstance(Object objet)
	{
		if (objet instanceof Class)
		{
			try
			{
				m_objet = ((Class<?>) objet).getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
		else
			m_objet = objet;
	}
}
