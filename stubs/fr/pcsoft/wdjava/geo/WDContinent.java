// Stands in for the framework class fr.pcsoft.wdjava.geo.WDContinent (not available): a continent, known by its identifier.
package fr.pcsoft.wdjava.geo;

import app.classmember.JniObject;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDContinent extends JniObject
{
	public static long nextId = 1;

	public WDContinent()
	{
		this(nextId++);
	}

	public WDContinent(long id)
	{
		super(id);
	}

	@Override
	public EWDPropriete[] computeSupportedProperties()
	{
		return new EWDPropriete[] { EWDPropriete.PROP_CODE, EWDPropriete.PROP_NOM };
	}
}
