/*
 * Array indexed by EWDPropriete ordinal, with PROP_NOM mapped to 1 and every other property left
 * at 0.
 */
package app.variant.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndex
{
	public static final int[] propertyCodes;
	
	static
	{
		propertyCodes = new int[EWDPropriete.values().length];
		try
		{
			propertyCodes[EWDPropriete.PROP_NOM.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored) { }
	}
}
