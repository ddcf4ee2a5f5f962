// Stands in for the framework class fr.pcsoft.wdjava.geo.WDPays (not available): a country, known by its identifier.
package fr.pcsoft.wdjava.geo;

import app.classmember.JniObject;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDPays extends JniObject
{
	public static long nextId = 1;

	public WDPays()
	{
		this(nextId++);
	}

	public WDPays(long id)
	{
		super(id);
	}

	@Override
	public EWDPropriete[] computeSupportedProperties()
	{
		return new EWDPropriete[] { EWDPropriete.PROP_CODEISO2, EWDPropriete.PROP_CODEISO3, EWDPropriete.PROP_CODEISONUM, EWDPropriete.PROP_CONTINENT, EWDPropriete.PROP_DRAPEAU, EWDPropriete.PROP_NATION, EWDPropriete.PROP_NOM, EWDPropriete.PROP_PREFIXENUMERODETELEPHONE };
	}
}
