/*
 * Maps two EWDPropriete constants, by ordinal, to the numbers 1 and 2. The slot for every other
 * property keeps the default 0, which means unmapped.
 */
package app.location;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Object containing 2 constants mapped from EWDPropriete.
 */
public class CountryPropertyMap 
{
	public static final int[] indexByProperty = new int[EWDPropriete.values().length];
	
	static 
	{
		try
		{
			indexByProperty[EWDPropriete.PROP_CODE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_NOM.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) 
		{
			
		}
	}
}
