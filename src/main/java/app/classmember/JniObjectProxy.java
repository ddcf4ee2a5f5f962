package app.classmember;

import fr.pcsoft.wdjava.core.types.WDVariant;

/*
 * Holds the object value read from a native collection through its value proxy.
 */
public class JniObjectProxy extends WDVariant
{
	/**
	 * Fixed at construction.
	 */
	public final JniValueProxy owner;

	public JniObjectProxy(JniValueProxy owner)
	{
		this.owner = owner;
	}
}
