/*
 * Builds a lookup table from EWDPropriete ordinal to the numbers 1 through 8 for the eight
 * properties assigned below. Any other property reads 0.
 */
package app.location;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Object containing 8 constants mapped from EWDPropriete.
 */
public class PropertyOrdinalMap
{
	public static final int[] indexByProperty = new int[EWDPropriete.values().length];
	
	static 
	{
		// Separate try blocks keep one missing constant from stopping the rest: a NoSuchFieldError
		// leaves only that slot at 0. PROP_NOM maps to 7 here but to 2 in CountryPropertyMap, so
		// each table must be read on its own.
		try
		{
			indexByProperty[EWDPropriete.PROP_CODEISO2.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_CODEISO3.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_CODEISONUM.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_CONTINENT.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_DRAPEAU.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_NATION.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_NOM.ordinal()] = 7;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			indexByProperty[EWDPropriete.PROP_PREFIXENUMERODETELEPHONE.ordinal()] = 8;
		}
		catch (NoSuchFieldError e) 
		{

		}
	}
}
