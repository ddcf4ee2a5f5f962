/*
 * Contract for creating a property object from a long value.
 */
package app.zentalix;

import app.classmember.AbstractWDProperty;

public interface LongObjectFactory<T extends AbstractWDProperty> extends ObjectFactory<T>
{
    T create(long id);
}
