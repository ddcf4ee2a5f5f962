/*
 * Builds a lookup table from EWDPropriete ordinal to the numbers 1 through 12 for the twelve
 * properties assigned below. Any property not listed reads 0.
 */
package app.location;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Object containing 12 constants mapped from EWDPropriete.
 */
public class LocationPropertyMap
{
	/**
	 * The table is sized to the whole enum, so every ordinal is a valid index. Slots start at
	 * zero, meaning no mapping.
	 */
	public static final int[] indexByProperty = new int[EWDPropriete.values().length];
	
	static
	{
		// Each assignment has its own try. If a constant is absent from the EWDPropriete loaded at
		// run time, the NoSuchFieldError affects only that entry: its slot stays 0 and the later
		// entries are still filled.
		try
		{
			indexByProperty[EWDPropriete.PROP_LATITUDE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_LONGITUDE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_DIRECTION.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_PRECISION.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_VITESSE.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_DATEMESURE.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_ALTITUDEVALIDE.ordinal()] = 7;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_DIRECTIONVALIDE.ordinal()] = 8;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_PRECISIONVALIDE.ordinal()] = 9;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_VITESSEVALIDE.ordinal()] = 10;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_POSITIONVALIDE.ordinal()] = 11;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_ALTITUDE.ordinal()] = 12;
		}
		catch (NoSuchFieldError e) 
		{
			
		}
	}
}
