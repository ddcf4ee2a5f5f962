/*
 * Supplies WDPays objects through the LongObjectFactory interface, either built with no arguments
 * or built from a long value.
 */
package app.location;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDPays;

public class CountryFactory implements LongObjectFactory
{
    @Override
    public WDObjet create()
    {
        return new WDPays();
    }

    @Override
    public AbstractWDProperty create(long value)
    {
        return new WDPays(value);
    }
}
